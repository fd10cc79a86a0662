/*
 * Holds an in-app resource provider and a task executor, which defaults to the resource-downloader
 * executor.
 */
package inapp.resources

import com.clevertap.android.sdk.inapp.images.InAppResourceProvider
import ge.EventBus
import ge.TaskExecutor

class InAppResourceLoader @JvmOverloads constructor(
    private val inAppResourceProvider: InAppResourceProvider,
    private val executor: TaskExecutor = EventBus.executorResourceDownloader()
) :
    ResourceLoader {
    companion object {
        const val DEFAULT_MODE = 0
    }
}
