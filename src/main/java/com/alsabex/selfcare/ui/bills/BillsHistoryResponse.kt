package com.alsabex.selfcare.ui.bills

import app.bills.BillsItem

/**
 * A whole bills timeline, as the fragment's single event may carry it.
 */
class BillsHistoryResponse(val billsList: List<BillsItem>)
