package app.realm

import com.valteria.android.R

/**
 * The attribute arrays the custom views read by position. Each is the generated R.styleable array
 * declared in res/values/attrs.xml, where the attribute names are chosen so that aapt puts every
 * attribute at the position its view reads.
 */
object StyleableAttrs {

    val ValteriaBanner: IntArray get() = R.styleable.ValteriaBanner

    val ValteriaTag: IntArray get() = R.styleable.ValteriaTag

    val ValteriaChip: IntArray get() = R.styleable.ValteriaChip

    val ValteRiaCounter: IntArray get() = R.styleable.ValteRiaCounter

    val ValteriaShimmer: IntArray get() = R.styleable.ValteriaShimmer

    val ReadMoreTextView: IntArray get() = R.styleable.ReadMoreTextView
}
