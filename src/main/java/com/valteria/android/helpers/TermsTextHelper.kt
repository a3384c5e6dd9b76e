/*
 * Renders one of two fixed terms HTML snippets into a TextView and sends link taps to a single
 * shared listener. applyHtmlLinks parses the HTML, swaps each URLSpan for a LinkSpan over the same
 * range and turns on LinkMovementMethod so the spans receive clicks. Callers set listener before
 * taps and may call clearListener afterwards; with no listener set, taps do nothing. clamp and
 * mapLinear are standalone numeric helpers.
 */
package com.valteria.android.helpers

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import kotlin.math.max
import kotlin.math.min

object TermsTextHelper {

  /**
   * Held by the object, so it outlives any one screen; LinkSpan reads it at click time, and
   * whichever listener is set then receives the URL.
   */
  var listener: UrlClickListener? = null

  interface UrlClickListener {
    fun onUrlClicked(url: String)
  }

  fun clearListener() {
    listener = null
  }

  fun applyBoldTosText(textViewTos: TextView) {
    with(getBoldTosHtml()) {
      applyHtmlLinks(this, textViewTos)
    }
  }

  fun applyPlainTosText(textViewTos: TextView) {
    with(getPlainTosHtml()) {
      applyHtmlLinks(this, textViewTos)
    }
  }

  /**
   * The parsed text is copied into a SpannableStringBuilder so its spans can be replaced. Each
   * LinkSpan keeps the original span's start, end and flags.
   */
  private fun applyHtmlLinks(html: String, view: TextView) {
    with(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)) {
      val ss = SpannableStringBuilder(this)
      ss.getSpans(0, this.length, URLSpan::class.java).forEach {
        ss.apply {
          val start = getSpanStart(it)
          val end = getSpanEnd(it)
          setSpan(LinkSpan(it), start, end, getSpanFlags(it))
          removeSpan(it)
        }
      }
      view.text = ss
      view.visibility = View.VISIBLE
      // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan.onClick.
      view.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  private fun getBoldTosHtml() =
    """Dengan menekan tombol <b>LANJUT</b>, saya setuju dengan <font color="#F97432"><a href="https://www.travelsite.example/privacy-policy/"><b>Kebijakan Privasi</b></a></font> dan <font color="#F97432"><a href="https://www.travelsite.example/terms-and-conditions"><b>Ketentuan Penggunaan</b></a></font> Travelsite"""

  private fun getPlainTosHtml() =
    """Saya setuju dengan <b><font color="#f97432"><a href="https://www.travelsite.example/privacy-policy/">Kebijakan Privasi</a></font></b> dan <b><font color="#f97432"><a href="https://www.travelsite.example/terms-and-conditions">Ketentuan Penggunaan</a></font></b> Travelsite"""

  /**
   * Pins value into [lower, upper]: clamp(5.0, 0.0, 3.0) is 3.0 and clamp(-1.0, 0.0, 3.0) is 0.0.
   * If lower exceeds upper, the result is always upper.
   */
  fun clamp(value: Double, lower: Double, upper: Double): Double =
    min(max(value, lower), upper)

  // Maps value linearly from the range [inLow, inHigh] to [outLow, outHigh]
  fun mapLinear(value: Double, inLow: Double, inHigh: Double, outLow: Double, outHigh: Double): Double =
    outLow + (value - inLow) / (inHigh - inLow) * (outHigh - outLow)

  /**
   * A null URL is passed on as an empty string; updateDrawState keeps the default link styling but
   * drops the underline.
   */
  private class LinkSpan(private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
      listener?.onUrlClicked(span.url ?: "")
    }

    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.isUnderlineText = false
    }
  }
}
