/*
 * Turns a failed CVS request into view model state. For an HttpException it parses the error body
 * with Gson into a CvsResponse and posts that model's error to error. Every failure then posts
 * true to cvsState.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.billing.CvsResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException

private class PayOutstandingBillCvsErrorHandler(
        private val viewModel: PayOutstandingBillViewModel
        ) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (throwable is HttpException) {

            // string() consumes the response body, so the body is read only once, here.
            val errorBody = throwable.response()?.errorBody()?.string()
            val model = try {
                Gson().fromJson(errorBody, CvsResponse::class.java)
            } catch (e: JsonParseException) {
                null
            }
            val errorFromBody = model?.error

            viewModel.error.postValue(errorFromBody)
        }
        viewModel.cvsState.postValue(true)
    }
}
