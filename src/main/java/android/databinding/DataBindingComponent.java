package android.databinding;

/**
 * The data binding component, which the data binding compiler would generate: the app has no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
