/*
 * Handles the result of PayOutstandingBillsDialog's single-value requests; the action code selects
 * the handling: 0 for loading the bill list, any other value for a bill payment. A load hides the
 * progress view and installs the returned list in both the dialog and its adapter. A payment
 * removes the dialog's dataCallback touch listener, rebinds the rows, and shows a success or error
 * dialog. Only payment subscriptions are added to the dialog's subscriptions.
 */
package com.alsabex.selfcare.ui.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillPaymentResponse;

import com.alsabex.api.model.account.BillHistoryModel;
import com.alsabex.localization.utility.LocalizationTextKt;
import com.alsabex.selfcare.R;
import com.alsabex.selfcare.util.ErrorDialogs;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;


public final class BillsObserver implements SingleObserver<Object> {
    public final int action;
    public final PayOutstandingBillsDialog dialog;

    public BillsObserver(PayOutstandingBillsDialog payOutstandingBillsDialog, int action) {
        this.action = action;
        this.dialog = payOutstandingBillsDialog;
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.action) {
            case 0:
                // A failed load hides the spinner before reporting the error, so the dialog does
                // not keep showing progress behind the error.
                this.dialog.progressView.setVisibility(View.GONE);
                PayOutstandingBillsDialog.showErrorDialog(this.dialog, error);
                return;
            default:
                PayOutstandingBillsDialog.showErrorDialog(this.dialog, error);
                // Rebinding runs onBindViewHolder again, which re-enables each pay button and
                // hides each row spinner.
                this.dialog.adapter.notifyDataSetChanged();
                RecyclerView recyclerView = this.dialog.recyclerView;
                BillItemAnimator billItemAnimator = this.dialog.dataCallback;
                recyclerView.removeOnItemTouchListener(billItemAnimator);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Load subscriptions are not tracked; only payment subscriptions go into the dialog's
        // subscriptions.
        switch (this.action) {
            case 0:
                break;
            default:
                this.dialog.subscriptions.add(disposable);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.action) {
            case 0:
                // The load result is cast to a List. The same list object then becomes both
                // dialog.bills and adapter.bills, so a later change to a bill is seen by both.
                List list = (List) result;
                this.dialog.progressView.setVisibility(View.GONE);
                this.dialog.bills = list;
                this.dialog.adapter.bills = list;
                this.dialog.adapter.notifyDataSetChanged();
                return;
            default:
                BillPaymentResponse billPaymentResponse = (BillPaymentResponse) result;
                RecyclerView recyclerView = this.dialog.recyclerView;
                BillItemAnimator billItemAnimator = this.dialog.dataCallback;
                recyclerView.removeOnItemTouchListener(billItemAnimator);
                // A non-null code takes the success path. It sets resultOk and shows the server's
                // title and message, each falling back to a localized default when null.
                if (billPaymentResponse.getCode() != null) {
                    this.dialog.resultOk = true;
                    ErrorDialogs.showSimpleDialog(this.dialog, billPaymentResponse.getTitle() != null ? billPaymentResponse.getTitle() : LocalizationTextKt.getLocalizedString("pay_now_confirmation_title"), billPaymentResponse.getMessage() != null ? billPaymentResponse.getMessage() : LocalizationTextKt.getLocalizedString("pay_now_success_message")).show();
                    // Code -1 still shows the success dialog but marks no bill. Any other code
                    // marks the first bill whose id equals paidBillId before rebinding.
                    if (billPaymentResponse.getCode().intValue() != -1) {
                        for (BillHistoryModel billHistoryModel : (List<BillHistoryModel>) this.dialog.bills) {
                            // Only the first bill whose id equals paidBillId is marked as paid.
                            if (this.dialog.paidBillId.equals(billHistoryModel.getId())) {
                                billHistoryModel.markPaidForOutstandingBillsDialog();
                                break;
                            }
                        }
                        this.dialog.adapter.bills = this.dialog.bills;
                        this.dialog.adapter.notifyDataSetChanged();
                        return;
                    }
                    this.dialog.adapter.notifyDataSetChanged();
                    return;
                }
                // A null code is handled as a failure. The rows are rebound first, so their
                // buttons reset before the error dialog appears.
                this.dialog.adapter.notifyDataSetChanged();
                if (billPaymentResponse.getError() == null) {
                    String localizedString = LocalizationTextKt.getLocalizedString("dialog_error_message_unknown");
                    // If the localized unknown-error text is null, the dialog falls back to
                    // ErrorDialogs' unknown-error resources with OK and Retry buttons.
                    Dialog errorDialog = localizedString != null ? ErrorDialogs.showSimpleDialog(this.dialog, null, localizedString) : ErrorDialogs.showDialog(this.dialog, ErrorDialogs.unknownErrorResources.titleRes, ErrorDialogs.unknownErrorResources.messageRes, null, null, R.string.ok, R.string.retry);
                    errorDialog.show();
                    return;
                }
                // The error title and message fall back separately, so one can come from the
                // server and the other from localization.
                ErrorDialogs.showSimpleDialog(this.dialog, billPaymentResponse.getError().getTitle() != null ? billPaymentResponse.getError().getTitle() : LocalizationTextKt.getLocalizedString("pay_now_confirmation_title"), billPaymentResponse.getError().getMessage() != null ? billPaymentResponse.getError().getMessage() : LocalizationTextKt.getLocalizedString("dialog_error_message_unknown")).show();
                return;
        }
    }
}
