package app.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class PlainTextView(context: Context) : AppCompatTextView(context) {

    // Passes the parent's width and height specs through unchanged.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
