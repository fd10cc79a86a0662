package preferences

import android.content.Context
import secure.prefs.SecurePrefsStore

/** The onboarding flags (`show_v2_onboarding`, `show_v2_onboarding_completed`) in their own store. */
class OnboardingRepository(context: Context) : SecurePrefsStore(context, PREFS_NAME) {

    /** Whether the tutorial is still to be shown: until it has been shown once. */
    fun shouldShowOnboarding() = getBooleanOrDefault("show_v2_onboarding", true)

    companion object {
        const val PREFS_NAME = "onboardingPreferences"
    }
}
