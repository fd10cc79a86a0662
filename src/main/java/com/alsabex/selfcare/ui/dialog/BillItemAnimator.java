/*
 * Adds nothing to RecyclerView.SimpleOnItemTouchListener. PayOutstandingBillsDialog holds one as
 * dataCallback, and BillsObserver removes it from the recycler view once a payment call ends.
 */
package com.alsabex.selfcare.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

public final class BillItemAnimator extends RecyclerView.SimpleOnItemTouchListener {
}
