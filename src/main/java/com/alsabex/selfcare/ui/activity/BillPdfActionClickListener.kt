/*
 * Click handler for the bill PDF screen. In mode 0 it resolves a content URI on the io scheduler
 * and, back on the main thread, shares the bill or reports failure. In any other mode it asks for
 * storage permission, where grant downloads the bill and the rationale and denial paths call their
 * own messages.
 */
package com.alsabex.selfcare.ui.activity

import android.net.Uri
import android.view.View
import com.alsabex.localization.repo.FunctionWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.alsabex.selfcare.util.fetchContentUriAsync

class BillPdfActionClickListener(
    private val activity: BillPDFViewActivity,
    private val fileUri: Uri,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> fetchContentUriAsync(activity, fileUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    FunctionWrapper(14, { data -> activity.shareBill(data) }),
                    FunctionWrapper(15, { error -> activity.showBillSendFailureMessage() })
                )
            else -> activity.requestStoragePermission(
                activity,
                { activity.showPermissionRationale() },
                { activity.downloadBill(fileUri) },
                { activity.showPermissionDenied() }
            )
        }
    }
}
