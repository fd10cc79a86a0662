package account

import android.content.Context

/** The signed-in account's device side, as NotificationSettings gives it: the app's context. */
interface AccountService {
    val context: Context
}
