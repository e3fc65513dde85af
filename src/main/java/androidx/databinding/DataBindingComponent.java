package androidx.databinding;

/**
 * What the data-binding compiler generates in the application module (getters for instance
 * binding adapters; the app has none); databinding-runtime refers to it but does not contain it.
 */
public interface DataBindingComponent {
}
