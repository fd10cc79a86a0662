/*
 * The device's PDF engine, a plain stand-in for the test host (a Robolectric shadow of PdfRenderer's engine,
 * android.graphics.pdf.PdfProcessor, whose native pdfium Robolectric lacks): no renderer is rebuilt. It reads the page
 * count and each page's size (its MediaBox, in points; else the one the pages inherit) from the file, and each page
 * renders as a white page of that size. A file that is no PDF is refused with the IOException the real engine throws.
 */
package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class StandInPdfRenderer {
    /** Each page's width and height, in points. */
    private var pages = emptyList<Pair<Int, Int>>()

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        val box = Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""")
        fun size(part: String) = box.find(part)?.destructured?.let { (x0, y0, x1, y1) ->
            (x1.toDouble() - x0.toDouble()).toInt() to (y1.toDouble() - y0.toDouble()).toInt()
        }
        val inherited = size(text) ?: (612 to 792)
        pages = Regex("""obj((?:(?!endobj).)*?/Type\s*/Page\b(?!s).*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .map { size(it.groupValues[1]) ?: inherited }.toList()
    }

    @Implementation
    protected fun getNumPages() = pages.size

    @Implementation
    protected fun getPageWidth(index: Int) = pages[index].first

    @Implementation
    protected fun getPageHeight(index: Int) = pages[index].second

    @Implementation
    protected fun retainPage(index: Int) {}

    @Implementation
    protected fun releasePage(index: Int) {}

    @Implementation
    protected fun ensurePdfDestroyed() {}

    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forDisplay: Boolean) {
        Canvas(bitmap).apply { clip?.let { clipRect(it) } }.drawColor(Color.WHITE)
    }
}
