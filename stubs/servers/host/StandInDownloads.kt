/*
 * The device's media store, Downloads only, for the test host (Robolectric has no media provider): an entry inserted
 * into MediaStore.Downloads is a file of that display name in [dir] (a taken name gets " (1)", as a device numbers
 * it), written through openFile as on a device; where it went is printed. Registered as the `media` authority:
 * Robolectric.buildContentProvider(StandInDownloads::class.java).create(MediaStore.AUTHORITY).
 */
package host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

class StandInDownloads : ContentProvider() {
    private val files = ArrayList<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (!uri.toString().startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString())) return null
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: return null
        dir.mkdirs()
        var file = File(dir, name)
        var n = 0
        while (file.exists()) file = File(dir, "${name.substringBeforeLast('.')} (${++n}).${name.substringAfterLast('.')}")
        file.createNewFile()
        files += file
        println("-- saved to Downloads: ${file.path}")
        return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, files.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = files.getOrNull(ContentUris.parseId(uri).toInt() - 1) ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** Where the device's Downloads are kept. */
        var dir = File("target/start/Downloads")
    }
}
