/*
 * Maps an image-upload response to its fileId, and uses an empty string when that id is null.
 */
package com.alsabex.selfcare.repo.network.profile

import com.alsabex.selfcare.network.profile.data.SetProfileImageResponse

internal object ProfileImageIdMapper : (SetProfileImageResponse) -> String {
    override fun invoke(result: SetProfileImageResponse): String = result.fileId.orEmpty()
}
