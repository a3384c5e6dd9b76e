/*
 * Turns HTML snippets into styled Android text and builds simple HTML lists. fromHtmlSafe
 * re-decodes the input and unescapes angle brackets. It then parses the result with the platform
 * parser, using BulletTagHandler on older API levels to put BulletSpans on list items. Finally it
 * swaps every BulletSpan for a CircleBulletSpan with a dp-sized radius and gap. buildHtmlList
 * produces the ul/li markup this parsing consumes, and the two regex helpers detect or replace
 * tags.
 */
package com.valteria.android.helpers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import org.xml.sax.XMLReader

object HtmlHelper {
    @JvmStatic
    fun matchesPattern(text: String): Boolean {
        // True when the text contains anything tag-shaped, as in "a<b>c"; empty text returns false
        // without compiling the pattern.
        return text.isNotEmpty() && java.util.regex.Pattern.compile("<[^>]+>").matcher(text).find()
    }

    @JvmStatic
    fun replaceTag(text: String, replacedChar: String, replacedBy: String): String {
        // Spaces and a slash are optional, so with replacedChar "br" the forms <br>, <br/> and <
        // br / > all become replacedBy; replacedChar is inserted into the regex as is.
        return text.replace((Regex("< ?$replacedChar ?/? ?>")), replacedBy)
    }

    /**
     * string{@link android.text.Html} format to build
     * string by html format
     *
     * @param data the string{@link List}
     * @return the html string{@link String}
     */
    fun buildHtmlList(data: List<String>): String {
        // An empty list yields an empty string; items are inserted without escaping, so ["a","b"]
        // gives "<ul><li>a</li><li>b</li></ul>".
        var description = ""
        if (data.isNotEmpty()) {
            description += ("<ul>")
            data.forEach { item ->
                description += ("<li>") +
                    (item) +
                    ("</li>")
            }
            description += ("</ul>")
        }
        return description
    }

    @JvmStatic
    fun fromHtmlSafe(source: String?): Spanned {
        try {
            // Starts as empty text, so a null source still passes through the bullet replacement
            // and comes back empty.
            var spanned: Spanned = Html.fromHtml("")
            if (source != null) {
                // Re-decode the ISO-8859-1 bytes as UTF-8 and unescape tag brackets
                val parsed = String(
                    source.toByteArray(charset("ISO-8859-1")),
                    Charsets.UTF_8
                ).replace("&lt;", "<")
                    .replace("&gt;", ">")
                // From API 24 the legacy mode emits BulletSpans for list items itself; older
                // levels rely on BulletTagHandler to add them.
                spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(parsed, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(parsed, null, BulletTagHandler())
                }
            }
            val builder = SpannableStringBuilder(spanned)
            // Each BulletSpan keeps its exact range but is replaced by a CircleBulletSpan, so the
            // platform's default bullet is never drawn.
            for (span in builder.getSpans(0, builder.length, BulletSpan::class.java)) {
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                // Remove the old span
                builder.removeSpan(span)
                // Add the new span
                val radius = dpToPx(3)
                val gap = dpToPx(8)
                // Radius 3 and gap 8 go through dpToPx, giving a leading margin of 2*radius+gap
                // pixels.
                builder.setSpan(
                    CircleBulletSpan(radius = radius, gap = gap),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        } catch (exception: Exception) {
            // Any decoding or parsing failure returns empty text instead of throwing.
            return Html.fromHtml("")
        }
    }

    /**
     * On an opening li, a zero-width marker records where the item starts. On the closing li, two
     * newlines end the item, the marker is removed, and the text from the marker to the end gets a
     * BulletSpan.
     */
    class BulletTagHandler : Html.TagHandler {
        class BulletMarker

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (tag == "li" && opening) {
                output.setSpan(BulletMarker(), output.length, output.length, Spannable.SPAN_MARK_MARK)
            }
            if (tag == "li" && !opening) {
                output.append("\n\n")
                val c = output.getSpans(0, output.length, BulletMarker::class.java).firstOrNull()
                c?.let {
                    val s = output.getSpanStart(it)
                    output.removeSpan(it)
                    if (s != output.length) {
                        output.setSpan(BulletSpan(), s, output.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    /**
     * Draws a filled circle in a paragraph's leading margin and reserves 2*radius+gap pixels for
     * it, which is 10 with the defaults.
     */
    class CircleBulletSpan (
        private val radius: Int = 4,
        private val gap: Int = 2,
        private val extra: Int = 0
    ) : LeadingMarginSpan {

        /**
         * Built once per span and reused for every draw on a hardware-accelerated canvas.
         */
        private var circlePath: Path? = null

        override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout?
        ) {
            val spanned = text as Spanned

            // Draws only on the line where the span starts, so an item that wraps gets a single
            // bullet.
            if (spanned.getSpanStart(this) == start) {
                val oldStyle = paint.style
                paint.style = Paint.Style.FILL

                // With a layout, the circle sits 2*radius above the first line's baseline, which
                // is 6px for radius 3; without one it is centred between top and bottom.
                val yPosition = layout?.run {
                    val line = getLineForOffset(start)
                    getLineBaseline(line) - radius * 2f
                } ?: run {
                    (top + bottom) / 2f
                }

                // dir is +1 or -1 for the paragraph direction, so the centre lies one radius
                // inward from x and the circle touches the margin edge.
                val xPosition = x + dir * radius.toFloat()
                // Hardware canvases draw the cached path translated to the centre; software
                // canvases draw the circle directly.
                if (canvas.isHardwareAccelerated) {
                    if (circlePath == null) {
                        // No need to recreate path every time
                        circlePath = Path().apply {
                            addCircle(0.0f, 0.0f, radius.toFloat(), Path.Direction.CW)
                        }
                    }
                    canvas.save()
                    canvas.translate(xPosition, yPosition)
                    canvas.drawPath(circlePath!!, paint)
                    canvas.restore()
                } else {
                    canvas.drawCircle(xPosition, yPosition, radius.toFloat(), paint)
                }
                // Restores the caller's paint style, since the same Paint goes on to draw text.
                paint.style = oldStyle
            }
        }

        override fun getLeadingMargin(first: Boolean): Int {
            return 2 * radius + gap
        }

        companion object
    }
}
