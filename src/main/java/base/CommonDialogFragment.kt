package base

import androidx.fragment.app.DialogFragment

/**
 * Open base of the app's dialog fragments (CommonDialog, onboarding, rate-limit and the others).
 */
open class CommonDialogFragment : DialogFragment()
