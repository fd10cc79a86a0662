/*
 * Common contract for bill list rows, where each row reports its row kind through getId.
 */
package app.bills

interface BillsItem {

    fun getId(): Int

}
