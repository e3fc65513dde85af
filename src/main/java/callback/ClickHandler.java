/*
 * Forwards each click to one shared ClickCallback together with the source id fixed at
 * construction and the clicked view. This lets a single callback tell apart the views that share
 * it.
 */
package callback;

import android.view.View;

/**
 * The click listener a binding builds for each clickable view: it hands the click to the binding
 * together with the view's source id (data binding's generated callback listener).
 */
public final class ClickHandler implements View.OnClickListener {
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }
}
