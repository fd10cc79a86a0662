package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Bundles carry arguments into creation and navigation, and saved state into restore.
 */
public interface FragmentNavigator {
    Fragment createFragment(int id, boolean isRoot, Bundle args);

    boolean onNavigate(String path, Bundle args);

    /** Opens screen [id], as createFragment does; the help screen passes its view model's state along. */
    default boolean onNavigate(int id, boolean isRoot, Object state) {
        return createFragment(id, isRoot, null) != null;
    }

    void restoreState(Bundle savedState);

    /** The offline rates screen's link: opens the rates list {@code rates} (an OfflineRoamingRateUnifiedListener id). */
    default void onOfflineRoamingRateLinkClicked(int rates) {
        createFragment(rates, false, null);
    }

    /** The host's screen-wide loader over its content; a host without one shows nothing. */
    default void showBaseProgressLoader() {
    }

    default void hideBaseProgressLoader() {
    }
}
