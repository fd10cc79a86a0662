package app.appstate

import android.os.Handler
import bus.EventDispatcher
import org.koin.java.KoinJavaComponent
import provider.UserInfoProvider

/** Sends to the app state source on the given handler; [sessionInfo] is the signed-in user. */
class AppStateSender(handler: Handler, source: AppStateSource) : EventDispatcher(source, handler) {
    val sessionInfo: UserInfoProvider by KoinJavaComponent.inject(UserInfoProvider::class.java)
}
