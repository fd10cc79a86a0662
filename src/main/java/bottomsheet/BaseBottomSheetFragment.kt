package bottomsheet

// The bottom-sheet base, imported under several package names.
typealias BaseBottomSheetFragment = base.BaseBottomSheetFragment
