/*
 * A Runnable that branches on the kind fixed at construction; it returns no result and holds no
 * other state.
 */
package com.alsabex.selfcare.ui.bills;

public final class BillsDeferredTask implements Runnable {
    public final int kind;

    public BillsDeferredTask(int kind) { this.kind = kind; }

    @Override
    public final void run() {
        // Kind 0 returns at once; every other value, negative ones included, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                break;
            default:
                // Reading the companion loads IntlBillHistoryFragment.
                IntlBillHistoryFragment.Companion marker = IntlBillHistoryFragment.Companion;
                break;
        }
    }
}
