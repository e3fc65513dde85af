/*
 * Declared in Java, so Kotlin callers can pass a lambda through SAM conversion.
 */
package listener;

/** An action without arguments that a binding passes to CustomBindAdapter.setOnClick. */
public interface BikeShareCallback {
    void invoke();
}
