package com.alsabex.selfcare.ui.bills

/**
 * Sealed: subclasses must be declared in this package and module.
 */
sealed class BillsDialogEvent
