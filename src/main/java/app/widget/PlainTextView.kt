package app.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class PlainTextView(context: Context) : AppCompatTextView(context) {

    // Reuses the width spec for the height as well.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored, so the parent's height limit never reaches the text; an
        // exact 120px width also yields a 120px height spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
