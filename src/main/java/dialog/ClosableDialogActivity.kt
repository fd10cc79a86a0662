package dialog

// The dialog-styled activity that the deep-link broadcast closes (MultiPurposeReceiver, kind 5):
// the dialog activities' base.
typealias ClosableDialogActivity = BaseDialog
