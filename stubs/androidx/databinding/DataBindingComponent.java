package androidx.databinding;

/**
 * Stand-in for the data binding runtime's component interface; the generated bindings only pass
 * it along.
 */
public interface DataBindingComponent {
}
