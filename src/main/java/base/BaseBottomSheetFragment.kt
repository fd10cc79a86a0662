package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Open base of the app's bottom sheets.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment()
