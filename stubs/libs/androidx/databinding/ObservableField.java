// Stand-in for androidx.databinding:databinding-common's ObservableField (not served).
package androidx.databinding;

/** An observable holder of one value. */
public class ObservableField<T> {
    public ObservableField() {
    }
}
