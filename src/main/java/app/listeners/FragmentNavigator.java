package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.g0_2;

/**
 * Bundles carry arguments into creation and navigation, and saved state into restore.
 */
public interface FragmentNavigator {
    g0_2 createFragment(int id, boolean isRoot, Bundle args);

    boolean onNavigate(String path, Bundle args);

    void restoreState(Bundle savedState);
}
