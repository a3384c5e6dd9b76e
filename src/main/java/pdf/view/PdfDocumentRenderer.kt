/*
 * Renders a PDF file as one tall image for PDFView's region decoder, with all pages stacked
 * vertically at the first page's size times zoom. init opens the file and sizes the image,
 * decodeRegion draws only the pages that a requested rectangle touches, and recycle closes
 * everything. isReady reports whether init has run and recycle has not.
 */
package pdf.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.pdfview.PDFView
import java.io.File
import kotlin.math.ceil
import kotlin.math.floor
import com.pdfview.subsamplincscaleimageview.decoder.ImageRegionDecoder

class PdfDocumentRenderer(
    private val view: PDFView,
    private val file: File,
    private val zoom: Float,
    private val backgroundColor: Int = Color.WHITE,
) : ImageRegionDecoder {

    private var pageWidth = 0
    private var pageHeight = 0
    private lateinit var descriptor: ParcelFileDescriptor
    private lateinit var renderer: PdfRenderer

    // Opens the document and returns the size of all pages stacked vertically
    @Throws(Exception::class)
    override fun init(context: Context, uri: Uri): Point {
        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        renderer = PdfRenderer(descriptor)
        val firstPage = renderer.openPage(0)
        // Every page is laid out with the first page's size, so the page index of any y coordinate
        // is y divided by pageHeight.
        pageWidth = (firstPage.width * zoom).toInt()
        pageHeight = (firstPage.height * zoom).toInt()
        // Documents of more than 15 pages turn off the base layer tiles, and a one-page document
        // sets minimum scale type 1.
        if (renderer.pageCount > 15) {
            view.setHasBaseLayerTiles(false)
        } else if (renderer.pageCount == 1){
            view.setMinimumScaleType(1)
        }
        firstPage.close()
        return Point(pageWidth, pageHeight * renderer.pageCount)
    }

    // Releases the renderer and its file descriptor
    override fun recycle() {
        renderer.close()
        descriptor.close()
        // Zeroing the sizes makes isReady false after the renderer is closed.
        pageWidth = 0
        pageHeight = 0
    }

    override fun decodeRegion(rect: Rect, scale: Int): Bitmap {
        // Determine which pages the region covers
        val firstPage: Int = floor(rect.top.toDouble() / pageHeight.toDouble()).toInt()
        // Example: with pageHeight 1000, top 1500 and bottom 2600, firstPage is 1 and lastPage is
        // ceil(2.6) - 1 = 2.
        val lastPage: Int = ceil(rect.bottom.toDouble() / pageHeight.toDouble()).toInt() - 1
        // Create a bitmap for the requested region
        val bitmap = Bitmap.createBitmap(rect.width() / scale, rect.height() / scale, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // Render the necessary pages to the bitmap
        for (pageNum in firstPage..lastPage) {
            // PdfRenderer allows only one open page at a time, so opening, rendering and closing
            // happen under one lock on the renderer.
            synchronized(renderer) {
                val page = renderer.openPage(pageNum)
                val m = Matrix()
                m.setScale(zoom / scale, zoom / scale)
                // Each page is shifted down by its offset from firstPage and up by how far the
                // region starts inside firstPage. Example: pageHeight 1000, top 1500, scale 2
                // gives y -250 for page 1 and 250 for page 2; integer division happens before
                // toFloat.
                m.postTranslate(
                    (-rect.left / scale).toFloat(),
                    pageHeight / scale.toFloat() * (pageNum - firstPage) - ((rect.top - pageHeight * firstPage) / scale).toFloat()
                )
                page.render(bitmap, null, m, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                page.close()
            }
        }
        return bitmap
    }

    override fun isReady(): Boolean {
        // True only between a successful init and recycle, because both sizes are 0 before init
        // and after recycle.
        return pageWidth > 0 && pageHeight > 0
    }

}
