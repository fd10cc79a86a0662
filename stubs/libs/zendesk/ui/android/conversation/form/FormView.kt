// Stand-in for the Zendesk UI SDK's conversation form view (not served): the called member only, the handler its
// fields' editor actions go to: the done action submits the form and is consumed, any other is left to the field.
package zendesk.ui.android.conversation.form

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView
import android.view.inputmethod.EditorInfo

class FormView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(form: FormView, submit: kotlin.jvm.functions.Function0<*>, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            submit.invoke()
            return true
        }
    }
}
