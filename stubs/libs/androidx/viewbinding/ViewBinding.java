// Stand-in for androidx.viewbinding:viewbinding's ViewBinding (the registry does not serve it).
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout and hands out its root. */
public interface ViewBinding {
    View getRoot();
}
