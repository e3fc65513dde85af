// Stands in for LoadSir's LoadLayout (LoadSir is not served here): holds the registered content and
// the views of the callbacks shown in its place, one visible at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();

    LoadLayout(Context context, View successView, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.successView = successView;
        this.onReloadListener = onReloadListener;
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The view of a callback class, made (and added, hidden) on first use; from a callback of this
     * layout's own, as LoadSir copies the registered ones for each, since a view has one parent.
     */
    View obtainView(Class<? extends Callback> callbackClass) {
        View view = callbackViews.get(callbackClass);
        if (view == null) {
            Callback callback;
            try {
                // Any Callback class with a no-argument constructor works here, added to the
                // builder or not, while LoadSir throws for a callback that was never added.
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + callbackClass.getName(), e);
            }
            view = callback.getRootView(getContext(), onReloadListener);
            view.setVisibility(GONE);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            callbackViews.put(callbackClass, view);
        }
        return view;
    }

    void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }

    void showSuccess() {
        show(successView);
    }
}
