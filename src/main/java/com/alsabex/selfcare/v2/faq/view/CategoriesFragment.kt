package com.alsabex.selfcare.v2.faq.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.addToDisposables
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import app.databinding.RecyclerScreenBinding
import app.listeners.FragmentNavigator
import app.device.context.ContentRepository

class CategoriesFragment : BaseFragment() {

    private lateinit var binding: RecyclerScreenBinding
    private var listener: FragmentNavigator? = null
    private var adapter: CategoriesAdapter? = null
    private var unknownErrorMessage: String? = null
    private var errorText: String? = null
    private val disposables = nn.a_2()

    /**
     * Unsynchronized lazy, because it is first read from fragment lifecycle callbacks on the main
     * thread.
     */
    private val viewModel: FaqViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FaqViewModelProvider(this, null, FaqActivityHolder(this), null, null)
    )
    private val userData: CredentialsPreferences by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectUserAccountLazy(this, null, null)
    )
    private val tracker: ContentRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InjectFaqViewModelLazy(this, null, null)
    )

    override fun getFragmentTag() = TAG

    override fun getScreenName() = TAG

    override fun getToolbarTitle(): String? = getLocalizedString("faq_contact_us_header")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host is not a FragmentNavigator, and every navigation and back press
        // then does nothing.
        listener = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions are cleared with the view so the handlers stop showing dialogs or
        // navigating. onViewCreated adds them again.
        disposables.d()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, including a return from an article or contact screen, as well
        // as on retry.
        viewModel.loadFaqData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cached because the error dialog reads these fields later, when an error arrives.
        unknownErrorMessage = getLocalizedString("dialog_error_message_unknown")
        errorText = getLocalizedString("error")
        binding.emptyText.setText(getLocalizedString("faq_category_list_header"))
        binding.backButton.setOnClickListener {
            listener?.onBackPressed()
        }
        binding.backButton.setText(getLocalizedString("faq_help_row_text"))
        // Search is hidden when isNonCircles is true.
        binding.overlayBinding.searchBarContainer.visibility =
            if (userData.isNonCircles) View.GONE else View.VISIBLE
        binding.overlayBinding.searchBarText.setText(getLocalizedString("search"))

        val recyclerView = binding.recyclerView
        // Starts empty. Items arrive only through articleBodyLiveData.
        adapter = CategoriesAdapter(arrayListOf(), viewModel)
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        d_2.Q(recyclerView)

        binding.retryButton.setOnClickListener {
            viewModel.loadFaqData()
        }
        binding.overlayBinding.searchBarContainer.setOnClickListener {
            listener?.navigateTo(SearchArticleFragment.newInstance())
        }

        // LiveData unbinds with viewLifecycleOwner by itself, but the subject subscriptions below
        // must be disposed in onDestroyView.
        viewModel.articleBodyLiveData
            .observe(viewLifecycleOwner, ::handleArticleBody)
        addToDisposables(disposables, viewModel.articleBodySubject.subscribe(::handleArticleBodyError))
        addToDisposables(disposables, viewModel.articleSubject.subscribe(::handleArticle))
        addToDisposables(disposables, viewModel.contactUsSubject.subscribe(::handleContactUs))
        addToDisposables(
            disposables,
            viewModel.needMoreHelpClickedSubject.subscribe(::handleNeedMoreHelpClicked)
        )
        tracker.trackScreenOpen(R.string.help_category_id)
    }

    private fun handleArticleBody(items: List<Any>) {
        adapter?.updateItems(items)
    }

    /**
     * The throwable is not shown. The user always gets the generic unknown-error message.
     */
    private fun handleArticleBodyError(throwable: Throwable) {
        AlertDialog.Builder(requireContext())
            .setTitle(errorText)
            .setMessage(unknownErrorMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun handleArticle(article: Any) {
        listener?.navigateTo(ArticleFragment.newInstance(article))
    }

    private fun handleContactUs(event: Any) {
        listener?.navigateTo(ContactUsFragment.newInstance())
    }

    /**
     * This goes to the same screen as the contact-us event.
     */
    private fun handleNeedMoreHelpClicked(event: Any) {
        listener?.navigateTo(ContactUsFragment.newInstance())
    }

    companion object {
        private const val TAG = "CategoriesFragmentV2"
    }
}
