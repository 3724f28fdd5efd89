package androidx.databinding;

/**
 * The binding-adapter component interface that the data-binding compiler generates into an app. The
 * app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
