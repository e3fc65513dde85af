// Stands in for LoadSir (com.kingja.loadsir), which no registry here serves: register() puts a
// LoadLayout in the place of an Activity's content or of a view, so that callback states (loading,
// empty, error) can be shown over it and the content shown again.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    /** The app's state callbacks, registered once at start. */
    public static Builder beginBuilder() {
        return new Builder();
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup contentParent = ((Activity) target).findViewById(android.R.id.content);
            content = contentParent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir registers an Activity or a View, not " + target);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent == null ? -1 : parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) parent.removeView(content);
        LoadLayout loadLayout = new LoadLayout(content.getContext(), content, onReloadListener);
        if (parent != null) parent.addView(loadLayout, index, params);
        return new LoadService<>(loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            // The added callbacks only fill a map that nothing here reads, while in LoadSir only
            // these callbacks can be shown.
            for (Callback callback : callbacks) DEFAULT.callbacks.put(callback.getClass(), callback);
        }
    }
}
