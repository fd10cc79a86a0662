package com.alsabex.selfcare.ui.esim

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import extensions.clickWithDebounce
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The QR page of the install pager: the order's activation code as a QR image to scan from another
 * device (EsimQRInstallObserveDataLambda draws it, or shows why there is none). Continue reports the
 * eSIM installed by QR and, 4 s later, leaves for the home screen (EsimQRInstallSetUpViewLambda).
 */
class EsimQRInstallFragment : Fragment() {

    var alertDialog: CommonDialog? = null

    var qrBitmap: Bitmap? = null

    val binding: FragmentEsimQrInstallBinding by lazy { FragmentEsimQrInstallBinding.inflate(layoutInflater) }

    val viewModel: EsimInstallationViewModel by sharedViewModel()

    internal val loginViewModel: LoginFlowViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.text = "continue_to_the_app".getLocalizedString()
        binding.button.clickWithDebounce(action = EsimQRInstallSetUpViewLambda(this))
        viewModel.activationLiveData.observe(viewLifecycleOwner, EsimQRInstallObserveDataLambda(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.activationLiveData.removeObserver(EsimQRInstallDestroyViewLambda(this))
    }
}
