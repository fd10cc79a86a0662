/*
 * Runs a form for sending an email ticket, with a subject, an inquiry type picked from a dropdown,
 * a description and at most one attachment. Taps and inputs become actions sent to
 * SendEmailTicketViewModel, and results come back through onSuccess as states. Form content fills
 * the dropdown and stores the token and subdomain, attachment states show or clear the chip, and
 * success or error open a CommonDialog. That dialog answers through onActivityResult with a
 * request code. Launchers are registered in onCreate, and bindViews later binds the layout, sets
 * the labels, wires the listeners and asks for the form content.
 */
package com.alsabex.selfcare.v2.faq.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.alsabex.commonui.extensions.withRequiredMarker
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.faq.viewmodel.AttachmentDownload
import com.alsabex.selfcare.v2.faq.viewmodel.ArticleTokenState
import com.alsabex.selfcare.v2.faq.viewmodel.ContactInquiry
import com.alsabex.selfcare.v2.faq.viewmodel.EmptyFaqState
import com.alsabex.selfcare.v2.faq.viewmodel.ErrorState
import com.alsabex.selfcare.v2.faq.viewmodel.FaqContentState
import com.alsabex.selfcare.v2.faq.viewmodel.IdleState
import com.alsabex.selfcare.v2.faq.viewmodel.LoadingState
import com.alsabex.selfcare.v2.faq.viewmodel.SendEmailTicketViewModel
import com.alsabex.selfcare.v2.faq.viewmodel.SuccessState

import com.alsabex.selfcare.v2.faq.view.FragmentSendEmailTicketBinding

import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SendEmailTicketFragment : BaseFragment2() {

    override val viewModel: SendEmailTicketViewModel by viewModel()
    private lateinit var binding: FragmentSendEmailTicketBinding
    private val subscriptions = CompositeDisposable()

    override val layoutId: Int
        get() = R.layout.fragment_send_email_ticket
    override val shouldHandleBackPress: Boolean
        get() = false

    /**
     * Holds the success or error dialog last shown so that onActivityResult can dismiss it. The
     * file-size dialog is not kept here.
     */
    private var currentDialog: CommonDialog? = null

    /**
     * These stay null until onCreate registers them and are unregistered in onDestroy.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var attachmentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Both are set in onSuccess from the form content and stay empty until that state arrives.
     */
    internal var bearerToken: String = ""
    internal var zendeskUrl: String = ""
    /**
     * Holds the token id of the uploaded attachment. It is sent as extraText with the ticket and
     * used to remove the attachment. It is set back to null on IdleState.
     */
    private var errorFieldName: String? = null

    /**
     * Created in bindViews, so nothing may touch it before the view is bound. onSuccess refills
     * it.
     */
    private lateinit var inquiryAdapter: ArrayAdapter<String>

    /**
     * Only RESULT_OK is acted on. The success code dismisses the dialog and pops the back stack,
     * leaving the form. The error code only dismisses the dialog, so the form stays in place.
     * Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SUCCESS_DIALOG_ACTION_REQUEST_CODE -> {
                    //success dialog
                    currentDialog?.dismiss()
                    activity?.supportFragmentManager?.popBackStack()
                }
                ERROR_DIALOG_ACTION_REQUEST_CODE -> {
                    //error dialog
                    currentDialog?.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission result is ignored, so the picker opens whether or not the permission was
        // granted.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            pickAttachment()
        }
        // The picked file is copied under the cache and uploaded to the help centre the aggregation
        // call named, with its token.
        attachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val file = result.data?.data?.let(::copyToCache)
            // Only a copied file with a non-empty name is passed on. A missing URI or a failed
            // copy stops here without any message.
            if (file?.name?.isNotEmpty() == true) {
                TryOpenFileHandler(this)(file)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering drops the callbacks, which hold references to this fragment.
        permissionLauncher?.unregister()
        attachmentLauncher?.unregister()
    }

    override fun bindViews(root: View) {
        // Panning keeps the focused field above the keyboard instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The binding has to be assigned before observeButtonState, the labels and setupListener
        // use it.
        binding = FragmentSendEmailTicketBinding.bind(root)
        observeButtonState()

        // Starts empty. The inquiry names arrive later with FaqContentState.
        inquiryAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            arrayListOf()
        )

        setToolbarTitle(getLocalizedString("email_ticket_page_header"))
        // Only the three mandatory fields get the required marker. The attachment title does not.
        binding.tvSubjectTitle.text = getLocalizedString("Issue").withRequiredMarker(requireContext())
        binding.editSubject.hint = getLocalizedString("subject_hint")
        binding.tvErrorSubject.text = getLocalizedString("label_mandatory")
        binding.tvInquiryTitle.text = getLocalizedString("inquiry_type_header").withRequiredMarker(requireContext())
        binding.editInquiry.hint = getLocalizedString("inquiry_type_hint")
        binding.tvErrorInquiry.text = getLocalizedString("label_mandatory")
        binding.tvDescriptionTitle.text = getLocalizedString("description_header").withRequiredMarker(requireContext())
        binding.tvErrorDescription.text = getLocalizedString("label_mandatory")
        binding.tvErrorNote.text = getLocalizedString("email_ticket_invalid_msg")
        binding.tvAttachmentTitle.text = getLocalizedString("attachment_header")
        binding.btnAttachment.text = getLocalizedString("btn_attach_file")
        binding.btnSubmitRequest.text = getLocalizedString("ticket_send")

        setupListener()
        // The inquiry types and the help centre's address come with the form.
        onRefresh()
    }

    /**
     * Must run after inquiryAdapter exists, because the inquiry field is attached to it here.
     */
    private fun setupListener() {
        binding.apply {
            editSubject.addTextChangedListener(FaqSearchTextWatcher(this@SendEmailTicketFragment))
            editInquiry.addTextChangedListener(FaqQueryTextWatcher(this@SendEmailTicketFragment))
            editInquiry.setAdapter(inquiryAdapter)
            // The list opens on click and also on focus, so a tap that only gives the field focus
            // still shows it.
            editInquiry.setOnClickListener {
                editInquiry.showDropDown()
            }
            editInquiry.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editInquiry.showDropDown()
                }
            }

            // The current texts are sent as they are. With no attachment, extraText is the empty
            // string.
            btnSubmitRequest.setOnClickListener {
                viewModel.handleAction(
                    ContactInquiry(
                        inquiry = editInquiry.text.toString(),
                        subject = editSubject.text.toString(),
                        description = description.text.toString(),
                        extraText = errorFieldName ?: ""
                    )
                )
            }

            description.apply {
                addTextChangedListener(FaqFilterTextWatcher(this@SendEmailTicketFragment))
                // Asking the parent not to intercept lets the description scroll its own text.
                // Because the listener returns false, the field still handles the event.
                setOnTouchListener { v, event ->
                    val onTouch = OnTouchListener { _, _ ->
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                    val onTouchEvent = onTouch.onTouch(v, event)
                    if (event != null) {
                        // Reports a click when the finger lifts, as a custom touch listener is
                        // expected to do for accessibility.
                        if (event.action == MotionEvent.ACTION_UP) {
                            performClick()
                        }
                    }

                    onTouchEvent
                }
            }

            btnAttachment.setOnClickListener {
                // The permission callback in onCreate then opens the picker.
                permissionLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            chipAttachment.apply {
                setOnCloseIconClickListener {
                    // Removing the attachment needs its token, so nothing is sent when no
                    // attachment is held.
                    errorFieldName?.let { viewModel.handleAction(ArticleTokenState(it)) }
                }
            }
        }
    }

    override fun onRefresh() {
        // bindViews calls this to request the form's content, including the inquiry types.
        viewModel.handleAction(EmptyFaqState)
    }

    override fun onSuccess(state: Any?) {
        // Each state updates one part of the screen. Any state not listed here is ignored.
        when (state) {
            is FaqContentState -> {
                inquiryAdapter.clear()
                inquiryAdapter.addAll(state.inquiries)
                inquiryAdapter.notifyDataSetChanged()
                // Filtering with null resets the filter, so the dropdown shows every inquiry and
                // not only those matching text already typed.
                inquiryAdapter.filter.filter(null)
                // If zendesk is null, toString() stores the text "null" in both fields.
                bearerToken = state.zendeskEmail.zendesk?.token.toString()
                zendeskUrl = state.zendeskEmail.zendesk?.subdomain.toString()
            }
            is IdleState -> {
                // IdleState hides and empties the chip and re-enables attaching.
                binding.chipAttachment.apply {
                    visibility = View.GONE
                    text = null
                    isEnabled = true
                }
                binding.btnAttachment.isEnabled = true
                errorFieldName = null
            }
            is AttachmentDownload -> {
                // An empty file name leaves the chip unchanged but still disables the attach
                // button. The button stays disabled until IdleState.
                if (state.fileName.isNotEmpty()) {
                    binding.chipAttachment.apply {
                        visibility = View.VISIBLE
                        text = state.fileName
                    }
                    errorFieldName = state.tokenId
                }
                binding.btnAttachment.isEnabled = false
            }
            is SuccessState -> {
                fragmentManager?.let { manager ->
                    val dialog = CommonDialog.create(SuccessDialogLambda)
                    currentDialog = dialog
                    // The target fragment and request code route the dialog's answer to
                    // onActivityResult. Because the dialog is not cancelable, the answer has to
                    // come from its action.
                    dialog.setTargetFragment(this, SUCCESS_DIALOG_ACTION_REQUEST_CODE)
                    dialog.isCancelable = false
                    dialog.show(manager, CommonDialog.TAG)
                }
            }
            is ErrorState -> {
                fragmentManager?.let { manager ->
                    val dialog = CommonDialog.create(ErrorDialogLambda)
                    currentDialog = dialog
                    // Same route as the success dialog, using the error request code.
                    dialog.setTargetFragment(this, ERROR_DIALOG_ACTION_REQUEST_CODE)
                    dialog.isCancelable = false
                    dialog.show(manager, CommonDialog.TAG)
                }
            }
            is LoadingState -> {
                // This dialog has no target fragment and is not kept in currentDialog, so
                // onActivityResult never handles it.
                CommonDialog.create(FileSizeDialogLambda)
                    .show(parentFragmentManager, CommonDialog.TAG)
            }
            else -> {}
        }
    }

    fun pickAttachment() {
        Intent(Intent.ACTION_GET_CONTENT).let {
            it.type = "*/*"
            attachmentLauncher?.launch(it)
        }
    }

    fun observeButtonState() {
        // The coroutine is cancelled when the view is destroyed. It must start after binding is
        // assigned.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.validateButtonState(this@SendEmailTicketFragment)
        }
    }

    /**
     * The display name from the content provider comes first, then the URI's last path segment.
     * The method returns null when neither exists or the stream cannot be opened. A picked file
     * named "report.pdf" becomes cacheDir/report.pdf and replaces any earlier file with that name.
     */
    private fun copyToCache(uri: Uri): File? {
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
        } ?: uri.lastPathSegment ?: return null
        // Keeping only the last path part means a name such as "a/b.txt" is written as "b.txt"
        // directly inside the cache directory.
        val file = File(requireContext().cacheDir, File(name).name)
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file
    }

    companion object {
        /**
         * The two different codes are what let onActivityResult tell the success dialog from the
         * error dialog.
         */
        private const val SUCCESS_DIALOG_ACTION_REQUEST_CODE = 20000
        private const val ERROR_DIALOG_ACTION_REQUEST_CODE = 30000
    }
}
