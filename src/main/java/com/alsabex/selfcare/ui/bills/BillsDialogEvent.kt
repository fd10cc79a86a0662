package com.alsabex.selfcare.ui.bills

/**
 * Abstract rather than sealed, so that its Java subclass (BillLineItem) can extend it.
 */
abstract class BillsDialogEvent
