// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served).
package androidx.databinding;

/** Hands binding adapters to the data-binding classes; the app declares none. */
public interface DataBindingComponent {
}
