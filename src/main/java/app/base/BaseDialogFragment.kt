package app.base

// The open dialog-fragment base, under the name the auto-renewal dialog extends.
typealias BaseDialogFragment = base.CommonDialogFragment
