package com.alsabex.selfcare.ui.bills;

public final class BillLineItem extends BillsDialogEvent {
    public final String detail;
    public final String label;

    public BillLineItem(String label, String detail) {
        // label and detail are stored as given, without null checks.
        this.label = label;
        this.detail = detail;
    }
}
