/*
 * Shows a screen for editing the name of one phone line. It reads the line from the fragment
 * arguments and stores it as the selected line in the NumberSelectionViewModel, which is shared
 * with the activity. It then fills the form with the split number and with the current name, if
 * there is one. A tap on remove or submit builds a helper around this fragment and invokes it.
 * showDialog opens a CommonDialog whose positive action is a DialogActionListener, and action
 * events are observed from a coroutine started after the view is set up.
 */
package com.alsabex.selfcare.ui.namingline

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.EditFormBinding
import app.listeners.FragmentNavigator
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.ui.benefits.DialogActionListener
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditLineNameFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the model to the host activity, so MyLineFragment and this screen
     * work on the same instance.
     */
    val viewModel: NumberSelectionViewModel by sharedViewModel()
    internal lateinit var binding: EditFormBinding



    override fun getScreenName() = ""
    override fun getFragmentTag(): String = "EditNumberNameTag"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigator) {
            context as FragmentNavigator
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLabel.text = getLocalizedString("change_name_for_number")
        binding.etInput.hint = getLocalizedString("input_here")

        // On API 33 and above the typed getParcelable is used, and older versions fall back to the
        // untyped call with a safe cast. The arguments must hold a TelcoInfo under
        // SELECTED_TELCO_LINE, because the final non-null cast throws when the result is null.
        val telcoInfo=arguments?.let {arg->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getParcelable("SELECTED_TELCO_LINE", TelcoInfo::class.java)
            } else {
                arg.getParcelable<Parcelable>("SELECTED_TELCO_LINE") as? TelcoInfo
            }
        } as TelcoInfo
        // Writing the line into the shared model lets code that reads selectedLine know which line
        // is being edited.
        viewModel.selectedLine.value = telcoInfo
        // Shows the number as its two halves separated by a space
        val phoneNumber=telcoInfo.phoneNo
        // For an odd length the first half is the shorter one: 11 digits split into 5 and 6
        // characters.
        val firstPart=phoneNumber.substring(0,phoneNumber.length/2)
        val secondPart=phoneNumber.substring(phoneNumber.length/2,phoneNumber.length)
        binding.tvHint.text=String.format("%s %s",firstPart,secondPart)


        val name=telcoInfo.billingInfo.serviceAccountName

        // A null, empty or whitespace-only name counts as no name. In that case the card with the
        // current name and the remove option are hidden, and the footer asks for a new name.
        if (!name.isNullOrBlank()) {
            binding.tvTitle.text = getLocalizedString("current_name")
            binding.tvFooter.text = getLocalizedString("update_name")
            binding.cardForm.visibility=View.VISIBLE
            binding.tvSubtitle.text = telcoInfo.billingInfo.serviceAccountName?:""

        } else{
            binding.cardForm.visibility=View.GONE
            binding.tvFooter.text = getLocalizedString("new_name")
            binding.tvRemoveName.visibility=View.GONE
        }
        binding.tvRemoveName.text= getLocalizedString("remove_name")
        binding.tvRemoveName.setOnClickListener { removeNameClick() }
        binding.btnSubmit.text= getLocalizedString("submit")
        binding.btnSubmit.setOnClickListener { submitNameClick() }

        // lifecycleScope belongs to the fragment rather than to its view, so this collection runs
        // until the fragment is destroyed.
        lifecycleScope.launch {
            initObserver()
        }
    }

    private fun removeNameClick() = RemoveNameDialogLauncher(this)()

    private fun submitNameClick() = ConfirmNameAction(this)()

    private suspend fun initObserver(){
        observeActionEvents()
    }

    /**
     * Builds the dialog from the text values and the replacement fee. Its positive button gets a
     * DialogActionListener that carries this fragment and the eSim flag, and the dialog is shown
     * on the parent fragment manager under CommonDialog.TAG.
     */
    fun showDialog(
        description:String,
        title:String,
        negativeText:String,
        positiveText:String?,
        eSim:Boolean,
        replacementFee:Int){
        // The callers pass title, message, second line, button and icon in this order.
        val dialog = CommonDialog.create(DialogParamsConfigurer(description, title, negativeText, replacementFee, positiveText))
        dialog.positiveListener=DialogActionListener(1,
            this,
            eSim
        )


        dialog.show(parentFragmentManager, CommonDialog.TAG)
    }

    override fun getToolbarTitle(): String {
        return getLocalizedString("screen_edit_number_name")
    }

    companion object

}
