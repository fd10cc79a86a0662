package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Bundles carry arguments into creation and navigation, and saved state into restore.
 */
public interface FragmentNavigator {
    Fragment createFragment(int id, boolean isRoot, Bundle args);

    boolean onNavigate(String path, Bundle args);

    void restoreState(Bundle savedState);
}
