/*
 * Copies the billing file's id, format and content into a BillFileModel; when billingFile is
 * absent, all three are null.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillPdfResponse
import com.alsabex.api.model.account.BillFileModel

internal object DownloadBillPdfMapper : ((BillPdfResponse) -> BillFileModel) {
    override fun invoke(p1: BillPdfResponse): BillFileModel = BillFileModel(
        p1.billingFile?.id,
        p1.billingFile?.fileFormat,
        p1.billingFile?.file
    )
}
