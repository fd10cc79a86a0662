/*
 * Stand-in for the device's screen capture (media projection), which Robolectric lacks: a granted capture
 * consent gives a projection, and the projection's virtual display mirrors the default display onto the
 * recorder's surface (as from Android 14, for an app that targets it, only once a callback is registered).
 * The recording itself (frames into the file) is the device's and is not made. The tests and the start
 * command name both classes in @Config(shadows = ...).
 */
package stubs.projection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.DisplayManagerGlobal
import android.hardware.display.IVirtualDisplayCallback
import android.hardware.display.VirtualDisplay
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.view.Display
import android.view.Surface
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(MediaProjectionManager::class)
class StandInMediaProjectionManager {
    /** A projection for a granted consent (RESULT_OK with its data), as the device gives; else none. */
    @Implementation
    fun getMediaProjection(resultCode: Int, resultData: Intent?): MediaProjection? =
        if (resultCode == Activity.RESULT_OK && resultData != null) MediaProjection(RuntimeEnvironment.getApplication(), null)
        else null
}

@Implements(MediaProjection::class)
class StandInMediaProjection {
    @Implementation
    fun __constructor__(context: Context, impl: IMediaProjection?) {
    }

    /** The two-argument constructor hands on to this one, which would start the system's projection. */
    @Implementation
    fun __constructor__(context: Context, impl: IMediaProjection?, displayManager: DisplayManager?) {
    }

    private val callbacks = mutableListOf<MediaProjection.Callback>()

    @Implementation
    fun registerCallback(callback: MediaProjection.Callback, handler: Handler?) {
        callbacks.add(callback)
    }

    @Implementation
    fun createVirtualDisplay(name: String, width: Int, height: Int, dpi: Int, flags: Int, surface: Surface?,
                             callback: VirtualDisplay.Callback?, handler: Handler?): VirtualDisplay {
        if (Build.VERSION.SDK_INT >= 34 && RuntimeEnvironment.getApplication().applicationInfo.targetSdkVersion >= 34 &&
            callbacks.isEmpty()) throw IllegalStateException("Must register a callback before starting capture")
        val global = DisplayManagerGlobal.getInstance()
        return ReflectionHelpers.callConstructor(VirtualDisplay::class.java,
            ClassParameter.from(DisplayManagerGlobal::class.java, global),
            ClassParameter.from(Display::class.java, global.getRealDisplay(Display.DEFAULT_DISPLAY)),
            ClassParameter.from(IVirtualDisplayCallback::class.java, null),
            ClassParameter.from(Surface::class.java, surface))
    }

    @Implementation
    fun stop() {
    }
}
