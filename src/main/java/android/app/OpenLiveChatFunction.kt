/*
 * Adapts a one-argument function reference into a callback that takes an error message. It passes
 * the receiver activity and the localized "initialization_failed" text to d_2.Z, then records the
 * message to crash reporting.
 */
package android.app

import app.crashreport.CrashlyticsInstance
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.d_2
import com.alsabex.localization.utility.getLocalizedString
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenLiveChatFunction (receiver: Any?) :
    FunctionReferenceImpl(1, receiver, AcceptJsonInterceptor::class.java, "showMessageError", "showMessageError(Landroidx/fragment/app/FragmentActivity;Ljava/lang/String;)V", 1),
    Function1<String, kotlin.Unit> {
    override fun invoke(p1: String): kotlin.Unit {
        // The receiver must be a FragmentActivity or the cast throws. p1 is only recorded and is
        // never shown.
        d_2.Z(this.receiver as FragmentActivity, getLocalizedString("initialization_failed"))
        CrashlyticsInstance.getInstance().recordException((Throwable(p1.toString())))
        return Unit
    }

}
