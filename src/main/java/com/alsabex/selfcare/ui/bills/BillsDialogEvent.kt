package com.alsabex.selfcare.ui.bills

/**
 * An event of the bill history's dialogs; abstract rather than sealed, since its subclass
 * (BillLineItem) is a Java class.
 */
abstract class BillsDialogEvent
