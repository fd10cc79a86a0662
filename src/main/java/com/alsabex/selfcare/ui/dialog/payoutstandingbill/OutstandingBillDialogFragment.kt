/*
 * Bottom sheet that shows an outstanding bill described entirely by its fragment arguments and
 * pays it on request. onViewCreated copies the title, description, button label, price and footer
 * from the arguments into the inflated layout. It then reveals the content, hides the progress bar
 * and wires the close icon and the call-to-action. The button hands the payment ids from the
 * arguments to PayOutstandingBillViewModel, shows its loading state and locks the sheet. The sheet
 * closes when the view model emits on errors or on resultSubject.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import actions.ActionHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alsabex.commonui.views.LoadingTextView
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import sheet.BaseBottomSheetFragment

class OutstandingBillDialogFragment : BaseBottomSheetFragment() {
    private val viewModel: PayOutstandingBillViewModel by viewModel()

    private val disposables = CompositeDisposable()

    private var callback: ActionHandler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? ActionHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_pay_outstanding_bill_dialog,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup uses ?., so a layout without one of these ids skips that field. A missing
        // argument key leaves the text null.
        this.view?.findViewById<TextView>(R.id.dialog_title)?.text =
            arguments?.getString("x_title")

        this.view?.findViewById<TextView>(R.id.dialog_description)?.text =
            arguments?.getString("x_description")

        this.view?.findViewById<LoadingTextView>(R.id.dialog_cta)?.text =
            arguments?.getString("x_button_title")

        // This key uses a hyphen, unlike the underscore keys, so callers must build the arguments
        // with exactly x-price.
        this.view?.findViewById<TextView>(R.id.dialog_total_cost)?.text =
            arguments?.getString("x-price")

        this.view?.findViewById<TextView>(R.id.dialog_disclaimer)?.apply {
            visibility = View.VISIBLE
            text = arguments?.getString("x_footer")
        }

        // The content is shown and the spinner hidden at once because all data comes from the
        // arguments and nothing is loaded here.
        this.view?.findViewById<ConstraintLayout>(R.id.dialog_content_container)
            ?.visibility = View.VISIBLE
        this.view?.findViewById<ProgressBar>(R.id.dialog_progress)?.visibility = View.GONE

        this.view?.findViewById<ImageView>(R.id.dismiss_btn)?.setOnClickListener {
            dismiss()
        }

        this.view?.findViewById<LoadingTextView>(R.id.dialog_cta)?.let { cta ->
            cta.setOnClickListener {
                payOutstandingBill(cta)
            }
        }

        UiUtils2.addDisposable(
            disposables,
            viewModel.errors.subscribe {
                dismiss()
            }
        )

        UiUtils2.addDisposable(
            disposables,
            viewModel.resultSubject.subscribe {
                dismiss()
            }
        )
    }

    fun payOutstandingBill(cta: LoadingTextView) {
        // When x_payment_ids is absent, a null list is passed on unchanged to the repository.
        viewModel.payOutstandingBill(arguments?.getStringArrayList("x_payment_ids"))
        cta.startLoading(cta.context)
        isCancelable = false
    }

    companion object {
    }
}
