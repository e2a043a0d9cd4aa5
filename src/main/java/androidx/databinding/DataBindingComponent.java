package androidx.databinding;

/**
 * What the data binding compiler generates for an app with no binding adapters: an empty
 * component, which the *BindingImpl classes take (no annotation processor runs in this build).
 */
public interface DataBindingComponent {
}
