package com.alsabex.selfcare.ui.bills;

public final class BillLineItem extends BillsDialogEvent {
    public final String detail;
    public final String label;

    public BillLineItem(String label, String detail) {
        // The superclass receives null. label and detail are stored as given, without null checks.
        super(null);
        this.label = label;
        this.detail = detail;
    }
}
