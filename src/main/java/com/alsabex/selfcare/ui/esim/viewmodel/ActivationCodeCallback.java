/*
 * Handles a failed activation-code request by logging the request's identifiers and the error,
 * posting the error item through the view model's status LiveData, and recording a
 * "get_activation_code" / "failed" analytics event through the same view model.
 */
package com.alsabex.selfcare.ui.esim.viewmodel;

import data.ActivationRequest2;
import model.ActivationCallback;
import model.LabelledItem;
import logging.Forest;
import logging.Logger2;

public final class ActivationCodeCallback implements ActivationCallback {
    public final ActivationRequest2 request;
    public final EsimInstallationViewModel viewModel;

    public ActivationCodeCallback(ActivationRequest2 activationRequest2, EsimInstallationViewModel eSimViewModel) {
        this.request = activationRequest2;
        this.viewModel = eSimViewModel;
    }

    @Override
    public final void onActivationCodeError(LabelledItem labelledItem) {
        Forest logger = Logger2.logger;
        logger.setTag("ESimInstallations");
        logger.debug("request: " + this.request.getIccid() + " , " + this.request.getPhoneNumber() + " ," + this.request.getDeviceId() + ", " + this.request.getEid());
        logger.setTag("ESimInstallations");
        logger.debug("onGetCodeError: " + (labelledItem != null ? labelledItem.getDescription() : null));
        this.viewModel.getStatusLiveData().postValue(labelledItem);
        EsimInstallationViewModel eSimViewModel = this.viewModel;
        // A null item is still posted as null, and String.valueOf turns a missing label or detail
        // into the text "null", while a missing error message becomes an empty string.
        String valueOf = String.valueOf(labelledItem != null ? labelledItem.label : null);
        String message = labelledItem != null ? labelledItem.getErrorMessage() : null;
        if (message == null) {
            message = "";
        }
        String iccid = this.request.getIccid();
        String valueOf2 = String.valueOf(labelledItem != null ? labelledItem.getDetail() : null);
        eSimViewModel.trackAnalyticsEvent("get_activation_code", "failed", message, iccid, valueOf, valueOf2);
    }
}
