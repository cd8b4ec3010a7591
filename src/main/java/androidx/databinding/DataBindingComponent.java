package androidx.databinding;

/**
 * The app's binding component, the type that ViewDataBinding names. The app's bindings use only
 * static binding adapters, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
