package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is a static function, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
