package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for an app. The app declares
 * no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
