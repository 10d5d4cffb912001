package android.databinding;

/**
 * The interface the data-binding compiler generates for every app; no library ships it, and no annotation
 * processor runs in this build. The app's binding adapters need no component, so it declares nothing.
 */
public interface DataBindingComponent {
}
