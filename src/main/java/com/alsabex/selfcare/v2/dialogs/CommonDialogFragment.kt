package com.alsabex.selfcare.v2.dialogs

// The open dialog-fragment base, imported under several package names.
typealias CommonDialogFragment = base.CommonDialogFragment
