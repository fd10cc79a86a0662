package dialog

/**
 * The purchase confirmation a [boost.PurchaseAction] runs from.
 */
interface PurchaseDialog
