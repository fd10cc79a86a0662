package base

// The dialog-activity base, imported under another package name.
typealias BaseDialog = dialog.BaseDialog
