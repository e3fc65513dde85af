// Stand-in for PagerBottomTabStrip's BaseTabItem (me.majiajie:pager-bottom-tab-strip, not served
// here): a tab of the bottom bar, drawn checked or unchecked.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /**
     * The library also declares setMessageNumber and setHasMessage here.
     */
    public abstract void setChecked(boolean checked);
}
