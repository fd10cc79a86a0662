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
import disposables.CompositeDisposable
import app.listeners.FragmentNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the FAQ sections of one category and turns the view model's events into navigation calls
 * on the hosting FragmentNavigator.
 */
class SectionsFragment : BaseFragment() {

    private lateinit var binding: FaqBaseBinding

    private val viewModel: FaqViewModel by viewModel()
    private val disposables: CompositeDisposable = CompositeDisposable()

    private var host: FragmentNavigator? = null
    private var errorMessageUnknown: String? = null
    private var errorTitle: String? = null
    private var adapter: FaqListAdapter2? = null
    private val userStore: CredentialsPreferences by inject()
    private val tracker: ContentRepository by inject()

    companion object {
        private const val TAG = "SectionsFragment"
        private const val KEY_CATEGORY_ID = "category_id"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FragmentNavigator, this stays null and every navigation
        // call below does nothing.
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
        // Ends the subscriptions made in onViewCreated, so the subjects stop reaching into the
        // binding once the view is gone, even if the fragment stays.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCantFind.setOnClickListener { viewModel.onNeedMoreHelpClicked() }
        binding.searchBarText.text = getLocalizedString("search")
        // The search bar is shown only when userStore.isNonCircles is false.
        binding.searchBarText.visibility = if (!userStore.isNonCircles) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.headerText.text = getLocalizedString("faq_sections_list_header")
        binding.contactUsButton.text = getLocalizedString("faq_help_button_text")
        binding.btnCantFind.text = getLocalizedString("faq_help_row_text")
        errorMessageUnknown = getLocalizedString("dialog_error_message_unknown")
        errorTitle = getLocalizedString("error")

        val recycler = binding.faqSecList
        recycler.run {
            this@SectionsFragment.adapter = FaqListAdapter2(arrayListOf(), viewModel, context)
            this.adapter = this@SectionsFragment.adapter
            com.bumptech.glide.d_2.Q(this)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Bundle.getLong returns 0 for a missing key, so this is null only when there are no
        // arguments at all; a bundle without the key loads section 0.
        val sectionId: Long? = arguments?.getLong(KEY_CATEGORY_ID)
        sectionId?.let { viewModel.loadSectionFromId(it) }

        binding.contactUsButton.setOnClickListener { openContactUs() }
        binding.searchBarContainer.setOnClickListener { viewModel.onSearchRequested() }

        val faqObserver = androidx.lifecycle.Observer<FaqDataState2> { state ->
            when (state) {
                is FaqDataState2.HTMLData -> {

                }
                is FaqDataState2.Error -> {

                }
                is FaqDataState2.SectionsListData -> {
                    val list = state.items
                    recycler.run {
                        // Every SectionsListData builds a new adapter from the new items instead
                        // of updating the one made above.
                        adapter = FaqListAdapter2(list, viewModel, requireContext())
                        requestLayout()
                    }
                }
            }
        }

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not get a second one.
        viewModel.faqDataLiveData.observe(viewLifecycleOwner, faqObserver)

        UiUtils2.addDisposable(
            disposables,
            viewModel.attachmentSubject.subscribe { attachment ->
                startActivity(
                    AttachmentPreviewActivity.createIntent(
                        requireContext(),
                        attachment,
                        attachment.contentType.startsWith(ContentType.IMAGE.value)
                    )
                )
            }
        )

        UiUtils2.addDisposable(
            disposables,
            viewModel.shareSubject.subscribe { bundle ->
                bundle?.let { b ->
                    host?.createFragment(FragmentNavigator.SHARING_FRAG, false, b)
                }
            }
        )

        UiUtils2.addDisposable(
            disposables,
            viewModel.sectionLoadingSubject.subscribe { loading ->
                if (loading) showProgressBar() else hideProgressBar()
            }
        )

        // This and needMoreHelpClickedSubject both open SUBMIT_TICKET_FAQ and differ only in the
        // boolean passed to createFragment.
        UiUtils2.addDisposable(
                disposables,
                viewModel.needMoreHelpSubject.subscribe {
                    host?.createFragment(FragmentNavigator.SUBMIT_TICKET_FAQ, false, it)
                }
        )

        UiUtils2.addDisposable(
            disposables,
            viewModel.toastSubject.subscribe { message ->
                showDialogNew(errorTitle, message, false)
            }
        )

        UiUtils2.addDisposable(
            disposables,
            viewModel.sectionSubject.subscribe { bundle ->
                host?.createFragment(FragmentNavigator.FAQ_ARTICLES_FRAG, true, bundle)
            }
        )

        UiUtils2.addDisposable(
            disposables,
            viewModel.needMoreHelpClickedSubject.subscribe { submitTicketBundle ->
                host?.createFragment(FragmentNavigator.SUBMIT_TICKET_FAQ, true, submitTicketBundle)
            }
        )

        // Sent every time onViewCreated runs, not once per fragment.
        tracker.sendResourceAction(
            R.string.help_section_id,
            ViewIdentifierType.uuid,
            UserAction.VIEW_LOADED
        )
    }

    override val fragmentTag: String get() = TAG

    override val toolbarTitle: String get() = getLocalizedString("faq_sections_header")

    override val screenName: String get() = TAG

    /**
     * Routes to 8888 with the contact-us page id, the same request FaqClickListener sends for
     * action 0.
     */
    fun openContactUs() {
        host?.createFragment(8888, false, bundleOf("x-quilt-page-id" to "contact-us"))
    }
}
