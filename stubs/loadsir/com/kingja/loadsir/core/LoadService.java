// Stands in for LoadSir's LoadService (LoadSir is not served here): switches a registered view
// between its content and the callback states.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /** The layout that took the registered content's place. */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public void showCallback(Class<? extends Callback> callback) {
        // Runs on the calling thread, as showSuccess does; LoadSir posts calls from other threads
        // to the main thread.
        loadLayout.show(loadLayout.obtainView(callback));
    }

    /** Lets the caller set up a callback's view (texts, buttons) before or while it shows. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), loadLayout.obtainView(callback));
        return this;
    }
}
