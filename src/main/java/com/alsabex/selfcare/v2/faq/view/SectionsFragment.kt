/*
 * Shows the FAQ sections of one category and reacts to the shared FaqViewModel. onCreateView
 * inflates the binding. onViewCreated then sets the localized texts, installs an initially empty
 * FaqListAdapter2, asks the view model to load the category_id argument, wires the buttons, and
 * hooks a LiveData and five Rx subjects to handler objects that receive the fragment itself, which
 * is why binding, host, the error strings and the adapter are internal. Each view creation also
 * reports VIEW_LOADED to the tracker.
 */
package com.alsabex.selfcare.v2.faq.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.context.ContentRepository
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import app.databinding.FaqBaseBinding
import io.reactivex.disposables.CompositeDisposable
import app.listeners.FragmentNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SectionsFragment : BaseFragment() {

    internal lateinit var binding: FaqBaseBinding

    private val viewModel: FaqViewModel by viewModel()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Set in onAttach, where as? leaves it null when the activity isn't a FragmentNavigator; every
     * host?. navigation call then does nothing.
     */
    internal var host: FragmentNavigator? = null
    /**
     * Empty until onViewCreated fills them with localized error texts for the handlers.
     */
    internal var localErrorDesc: String = ""
    internal var localErrorTitle: String = ""
    internal lateinit var sectionsAdapter: FaqListAdapter2
    private val userStore: CredentialsPreferences by inject()
    private val tracker: ContentRepository by inject()

    companion object {
        private const val TAG = "SectionsFragment"
        private const val KEY_CATEGORY_ID = "category_id"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FaqBaseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the container
        // usable for the subscriptions made when the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCantFind.setOnClickListener { viewModel.onNeedMoreHelpClicked() }
        binding.searchBarText.text = getLocalizedString("search")
        binding.searchBarText.visibility = if (!userStore.isNonCircles) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.headerText.text = getLocalizedString("faq_sections_list_header")
        binding.contactUsButton.text = getLocalizedString("faq_help_button_text")
        binding.btnCantFind.text = getLocalizedString("faq_help_row_text")
        localErrorDesc = getLocalizedString("dialog_error_message_unknown")
        localErrorTitle = getLocalizedString("error")

        val recycler = binding.faqSecList
        recycler.run {
            // Starts with an empty list; rows arrive through the view-model subscriptions below.
            sectionsAdapter = FaqListAdapter2(arrayListOf(), viewModel, context)
            this.adapter = sectionsAdapter
            com.bumptech.glide.AppUtils.addDividers(this)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Bundle.getLong returns 0 for a missing key, so sectionId is null only when the fragment
        // has no arguments; a bundle without category_id still loads id 0.
        val sectionId: Long? = arguments?.getLong(KEY_CATEGORY_ID)
        sectionId?.let { viewModel.loadSectionFromId(it) }

        binding.contactUsButton.setOnClickListener { openContactUs() }
        // The search screen (SupportSearchFragment), as the help home opens it.
        binding.searchBarContainer.setOnClickListener { host?.createFragment(2053, false, null) }

        // Loading, the loaded sections, a section expanded or collapsed, an article opened, a failed
        // load and "can't find" each reach their handler; the subscriptions end with the view.
        viewModel.faqDataLiveData.observe(viewLifecycleOwner, SectionsProgressLambda(this)::invoke)
        // Every view creation subscribes afresh, so without the clear in onDestroyView a recreated
        // view would leave earlier handlers running against the old binding.
        UiUtils2.addDisposable(disposables, viewModel.sectionSubject.subscribe(SectionsStateLambda(this)::invoke))
        UiUtils2.addDisposable(disposables, viewModel.sectionLoadingSubject.subscribe(SectionsExpandLambda(this)::invoke))
        UiUtils2.addDisposable(disposables, viewModel.shareSubject.subscribe(SectionsArticleLambda(this)::invoke))
        UiUtils2.addDisposable(disposables, viewModel.needMoreHelpSubject.subscribe(SectionsErrorLambda(this)::invoke))
        UiUtils2.addDisposable(disposables, viewModel.needMoreHelpClickedSubject.subscribe(SectionsRefreshLambda(this)::invoke))

        // Sent on every view creation, so a view rebuilt after returning from the back stack
        // reports VIEW_LOADED again.
        tracker.sendResourceAction(
            R.string.help_section_id,
            ViewIdentifierType.uuid,
            UserAction.VIEW_LOADED
        )
    }

    /**
     * TAG doubles as the fragment tag and the screen name.
     */
    override fun getFragmentTag(): String = TAG

    override fun getToolbarTitle(): String = getLocalizedString("faq_sections_header")

    override fun getScreenName(): String = TAG

    /**
     * Same destination and bundle as FaqClickListener action 0.
     */
    fun openContactUs() {
        host?.createFragment(8888, false, bundleOf("x-quilt-page-id" to "contact-us"))
    }
}
