package com.alsabex.selfcare.ui.bills

class BillsViewModel {

    /**
     * Each constant carries a status string identical to its name, e.g. PAID holds "PAID".
     */
    enum class BillStatus(val status: String) {
        PAID("PAID"),
        OUTSTANDING("OUTSTANDING")
    }
}
