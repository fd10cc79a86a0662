/*
 * Shows FAQ categories in a vertical list and turns user actions into screen changes through the
 * host's FragmentNavigator. onAttach picks up the navigator, onCreateView inflates the layout, and
 * onViewCreated sets the localized texts, builds the adapter, wires the clicks and subscribes to
 * the view model's streams. onResume then asks the view model to load data. Loading results come
 * back through those subscriptions and the LiveData observer. onDestroyView drops the Rx
 * subscriptions, so the next onViewCreated subscribes afresh.
 */
package com.alsabex.selfcare.v2.faq.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.AppUtils
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.disposables.CompositeDisposable
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import com.alsabex.selfcare.v2.faq.viewmodel.SectionsState
import app.databinding.RecyclerScreenBinding
import app.listeners.FragmentNavigator
import app.device.context.ContentRepository

class CategoriesFragment : BaseFragment() {

    internal lateinit var binding: RecyclerScreenBinding
    internal var listener: FragmentNavigator? = null
    internal lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * Filled in onViewCreated and empty before that. They are internal so that the callbacks,
     * which receive this fragment, can read them.
     */
    internal var localErrorDesc: String = ""
    internal var localErrorTitle: String = ""
    private val disposables = CompositeDisposable()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from one thread.
     * That is the main thread, in onViewCreated or onResume.
     */
    private val viewModel: FaqViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FaqViewModelInitializerAlt(this, null, { requireActivity() }, null, null)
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
        // Stays null when the host does not implement FragmentNavigator, and then every
        // createFragment call below is skipped by the safe call.
        listener = context as? FragmentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RecyclerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes every subscription made in onViewCreated but keeps the container
        // usable. The fragment can then subscribe again when its view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list reloads each time the screen comes back into view, for
        // example on returning from an opened article.
        viewModel.loadFaqData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        localErrorDesc = getLocalizedString("dialog_error_message_unknown")
        localErrorTitle = getLocalizedString("error")
        binding.emptyText.setText(getLocalizedString("faq_category_list_header"))
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.backButton.setText(getLocalizedString("faq_help_row_text"))
        // The search entry is hidden when userData.isNonCircles is true and shown otherwise.
        binding.overlayBinding.rootLayout.visibility =
            if (userData.isNonCircles) View.GONE else View.VISIBLE
        binding.overlayBinding.titleText.setText(getLocalizedString("search"))

        val recyclerView = binding.recyclerView
        // Starts empty. Items arrive only through articleBodySubject.
        categoriesAdapter = CategoriesAdapter(arrayListOf(), viewModel)
        recyclerView.adapter = categoriesAdapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        AppUtils.addDividers(recyclerView)

        // Retry repeats the same load that onResume starts.
        binding.retryButton.setOnClickListener {
            viewModel.loadFaqData()
        }
        binding.overlayBinding.rootLayout.setOnClickListener {
            // The search screen (SupportSearchFragment), as the help home opens it.
            listener?.createFragment(2053, false, null)
        }

        // Bound to viewLifecycleOwner, so this observer stops by itself with the view, unlike the
        // Rx subscriptions below, which need the disposables container.
        viewModel.articleBodyLiveData
            .observe(viewLifecycleOwner, CategoriesLoadingCallback(this)::invoke)
        // The as? cast passes null to the callback for any emitted value that is not a
        // SectionsState. The same holds for the Boolean cast two lines down.
        UiUtils2.addDisposable(disposables, viewModel.articleBodySubject.subscribe { CategoriesStateCallback(this)(it as? SectionsState) })
        UiUtils2.addDisposable(disposables, viewModel.articleSubject.subscribe(::handleArticle))
        UiUtils2.addDisposable(disposables, viewModel.contactUsSubject.subscribe { CategoriesErrorCallback(this)(it as? Boolean) })
        UiUtils2.addDisposable(disposables, viewModel.categoryClicks.subscribe(CategoriesSectionCallback(this)::invoke))
        UiUtils2.addDisposable(
            disposables,
            viewModel.needMoreHelpClickedSubject.subscribe(::handleNeedMoreHelpClicked)
        )
        // Called once per view creation, not on every resume.
        tracker.trackScreenOpen(R.string.help_category_id)
    }

    private fun handleArticle(article: Any) {
        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so the
        // emitted article must be a Bundle-compatible type.
        listener?.createFragment(2056, false, bundleOf("article_detail_key" to article))
    }

    private fun handleContactUs(event: Any) {
        listener?.createFragment(20001, false, null)
    }

    /**
     * Opens the same destination as handleContactUs.
     */
    private fun handleNeedMoreHelpClicked(event: Any) {
        listener?.createFragment(20001, false, null)
    }

    companion object {
        /**
         * Serves as both the fragment tag and the screen name.
         */
        private const val TAG = "CategoriesFragmentV2"
    }
}
