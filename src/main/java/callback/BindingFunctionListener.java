/*
 * Wraps a FunctionListener as a BikeShareCallback. The source id is fixed at construction and
 * passed back on every invoke, so one FunctionListener can serve many sources and tell them apart
 * by id; the returned Unit is discarded.
 */
package callback;

/**
 * The function listener a binding hands to a binding adapter: invoking it calls the binding back
 * with the source id (data binding's generated function listener).
 */
public final class BindingFunctionListener implements listener.BikeShareCallback {
    public interface FunctionListener {
        kotlin.Unit onCallbackInvoke(int sourceId);
    }

    final FunctionListener mListener;
    final int mSourceId;

    public BindingFunctionListener(FunctionListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void invoke() {
        mListener.onCallbackInvoke(mSourceId);
    }
}
