package upload

import com.google.gson.annotations.SerializedName

/**
 * The help centre's answer to an upload (`uploads.json`): the upload's token, which a ticket names to
 * attach the file, and the files it holds.
 */
class ZdUploadResult(@SerializedName("upload") val result: Upload) {
    class Upload(val token: String, val attachments: List<Attachment>?)
    class Attachment(val name: String?)
}
