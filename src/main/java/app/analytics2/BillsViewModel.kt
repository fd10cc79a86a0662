package app.analytics2

/**
 * The bills screens' analytics: e-mailing a bill, viewing its PDF and an error the screen handled.
 */
interface BillsViewModel {
    fun sendEmailBill(strDate: String)

    fun viewPdf(strDate: String)

    fun logHandledException(pageName: String, t: Throwable)
}
