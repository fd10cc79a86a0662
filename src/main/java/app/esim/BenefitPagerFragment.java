package app.esim;

import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel;

import data.ActivationRequest2;
import data.ProfileStatusResponse;

/**
 * Where a profile-status check of the eSIM manager reports: the install view model, which acts on the
 * profile's state for the activation request it checked.
 */
public final class BenefitPagerFragment {
    public final EsimInstallationViewModel viewModel;
    public final ActivationRequest2 request;

    public BenefitPagerFragment(EsimInstallationViewModel viewModel, ActivationRequest2 request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    public void onStatus(ProfileStatusResponse response) {
        viewModel.handleProfileStatus(request, response);
    }
}
