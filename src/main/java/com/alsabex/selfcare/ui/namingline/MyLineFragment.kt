/*
 * Lists the user's phone lines and opens an edit flow for the one tapped. When the view is created
 * it connects a NumberLineAdapter, observes telcoLines on the shared NumberSelectionViewModel and
 * then asks the model to load the lines. Each change of telcoLines is wrapped as a successful
 * result and passed to NumberLinesStateHandler. Edit taps go to EditLineHandler, which is given
 * this fragment.
 */
package com.alsabex.selfcare.ui.namingline

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MyNumberBinding
import app.listeners.FragmentNavigator
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.model.ResultState
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyLineFragment : BaseFragment() {

    private val viewModel: NumberSelectionViewModel by sharedViewModel()

    override fun getScreenName() = ""

    internal var listener: FragmentNavigator? = null
    internal lateinit var binding:MyNumberBinding
    internal lateinit var numberListAdapter: NumberLineAdapter
    override fun getFragmentTag(): String = "MyNumberFragmentTag"

    companion object {
        const val DEFAULT_FLAG=0
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host activity does not implement
        // FragmentNavigator.
        listener=(context as? FragmentNavigator)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=MyNumberBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created each time the view is created, and its edit callback routes
        // taps to onEditLineClick.
        numberListAdapter= NumberLineAdapter { onEditLineClick(it) }
        binding.rvMyNumberList.adapter=numberListAdapter
        // The observer is registered before the load starts and is tied to the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.telcoLines.observe(viewLifecycleOwner) { onNumberLinesLoaded() }
        viewModel.getAllTelcoLine()
    }

    private fun onEditLineClick(telcoInfo: TelcoInfo){
        EditLineHandler(this)(telcoInfo)
    }

    private fun onNumberLinesLoaded(){
        // The emitted value is ignored and the current value is read instead. A null list becomes
        // an empty one and is always reported as Success.
        NumberLinesStateHandler(this)(ResultState.Success(viewModel.telcoLines.value.orEmpty()))
    }

    override fun getToolbarTitle(): String {
        return getLocalizedString("my_mobile_number_screen")
    }


}
