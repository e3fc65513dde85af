// Stands in for LoadSir's Callback (com.kingja.loadsir), which no registry here serves: one page
// state (loading, empty, error ...), drawn from the layout onCreateView() names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    private View rootView;

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** This state's view, inflated once; a tap on it asks for a reload. */
    public View getRootView(Context context, OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null, false);
            // Every tap reloads here; LoadSir first lets the callback's onReloadEvent consume it.
            if (onReloadListener != null) rootView.setOnClickListener(onReloadListener::onReload);
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
