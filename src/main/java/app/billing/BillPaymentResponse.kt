/*
 * Models the reply to a bill payment, read by Gson from code, message, title and error fields, and
 * turns it into a popup Action for display. buildAction passes title and message through as they
 * are, so null values reach the popup unchanged. The button label comes from string resources, so
 * a Context is needed.
 */
package app.billing

import android.content.Context
import app.error.ErrorMessage
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import mx.wimmx.att.R

data class BillPaymentResponse(
        @SerializedName("code")
        val code: Int?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("error")
        val error: ErrorMessage?
) {
  /**
   * Empty companion object, so extension functions can be declared on the companion of this type.
   */
  companion object

  // Popup showing this response's title and message, with a single button that quits the flow.
  fun buildAction(context: Context) =
          Action.Data(
                  popup =
                          Action.Popup(
                                  button =
                                          Action.Button(
                                                  title = context.getString(R.string.btn_awesome),
                                                  action = Action("quit", null)),
                                  title = title,
                                  description = message))
}
