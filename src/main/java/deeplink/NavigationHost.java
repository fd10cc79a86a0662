/*
 * Gives DeeplinkRouter a fragment manager, a handler for delayed posts, a presence check by tag
 * and fragment adding by request code.
 */
package deeplink;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface NavigationHost {
    FragmentManager provideFragmentManager();

    Handler getHandler();

    boolean hasFragment(String str);

    Fragment addFragment(int i, boolean z, Bundle bundle);
}
