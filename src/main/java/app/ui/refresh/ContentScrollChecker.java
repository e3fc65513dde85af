/*
 * Answers whether the refresh layout may start a refresh or load-more on the content view: a
 * non-null delegate decides both, otherwise SmartUtil decides from touchPoint and, for load-more,
 * enableScrollContentWhenCommonState.
 */
package app.ui.refresh;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Description: 滚动检查
 */
public class ContentScrollChecker implements ScrollBoundaryDecider {

    public ScrollBoundaryDecider delegate;
    /**
     * Null until a caller sets it; passed to SmartUtil unchanged.
     */
    public PointF touchPoint;
    public boolean enableScrollContentWhenCommonState = true;

    @Override
    public boolean canRefresh(View content) {
        if (delegate != null) {
            return delegate.canRefresh(content);
        }
        return SmartUtil.canRefresh(content, touchPoint);
    }

    @Override
    public boolean canLoadMore(View content) {
        if (delegate != null) {
            return delegate.canLoadMore(content);
        }
        return SmartUtil.canLoadMore(content, touchPoint, enableScrollContentWhenCommonState);
    }
}
