/*
 * Groups Android UI helpers that show or hide views depending on whether text, images or flags are
 * present, load images with Glide into image views and compound drawables, run slide and
 * translation animations, convert dp to pixels, and turn nullable primitives into defaults. It
 * also turns EditText edits into an RxJava Flowable, throttles clicks per view, and copies JSON
 * values into a Bundle. The helpers share no state of their own; several read resources through
 * the app-wide AppController.instance rather than a view's context. Later in the file, short
 * aliases forward to the helpers defined earlier, so a change to one of those helpers changes
 * every alias that calls it.
 */
package com.valteria.android.helpers

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.base.network.RetrofitException
import com.valteria.android.helpers.image.CircleImageView
import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView
import com.bumptech.glide.request.target.CustomTarget
import imageload.GlideImageLoader
import imageload.ImageRequests
import app.base.QueryTypePair
import java.util.Date
import kotlin.math.roundToInt
import org.json.JSONObject
import io.reactivex.Flowable
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

fun <T> T.isNotNull(): Boolean {
    return this != null
}

/**
 * An Int receiver is always treated as a string resource id, so 42.resolveText(ctx) looks up
 * resource 42 rather than returning "42". Every other type falls back to toString().
 */
fun Any.resolveText(context: Context): String {
    return when (this) {
        is Int -> context.getString(this)
        else -> toString()
    }
}

/**
 * The text is assigned even when the view ends up hidden, so an empty string still replaces any
 * earlier text.
 */
fun TextView.setOptionalText(text: String?, onEmpty: Int = View.GONE) {
    visibility = if (text.isNullOrEmpty()) onEmpty else View.VISIBLE
    setText(text)
}

/**
 * Visibility is applied to the group, not to this view. Leading and trailing newlines are trimmed,
 * so "\nHello\n\n" is shown as "Hello". On null or empty input the text is left untouched.
 */
fun TextView.setHtmlTextOnGroup(text: Spanned?, group: View) {
    if (text.isNullOrEmpty()) {
        group.visibility = View.GONE
        return
    }
    setText(text.trim('\n'))
    group.visibility = View.VISIBLE
}

/**
 * Like setHtmlTextOnGroup, but the caller chooses the hidden state and no trimming is done.
 */
fun TextView.setTextOnGroup(text: String?, group: View, onEmpty: Int = View.GONE) {
    if (text.isNullOrEmpty()) {
        group.visibility = onEmpty
        return
    }
    setText(text)
    group.visibility = View.VISIBLE
}

/**
 * The loaded bitmap becomes the start-side (left) compound drawable at its intrinsic size, and the
 * other three slots are set to null. onLoadCleared does nothing, so the drawable stays after the
 * request is cleared.
 */
fun TextView.setDrawableFromUrl(url: String?) {
    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap,
                           transition: Transition<in Bitmap>?) {
                setCompoundDrawablesWithIntrinsicBounds(
                    BitmapDrawable(resources, resource),
                    null, null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * Both a null string and a string that Color.parseColor rejects end in white. For example,
 * "#FF0000" gives red, while "FF0000" without the hash falls back to white.
 */
fun TextView.setTextColorFromString(colorString: String?) {
    val color = colorString?.parseColorOrDefault(ContextCompat.getColor(context, R.color.white))
    setTextColor(color ?: ContextCompat.getColor(context, R.color.white))
}

/**
 * Resource id 0 means no drawable, so this clears all four compound drawable slots at once.
 */
fun TextView.removeDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * The OR keeps the existing paint flags, such as anti-aliasing, and only adds the strike-through
 * bit.
 */
fun TextView.strikeThrough() {
    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or paintFlags
}

/**
 * Tints the view's existing background drawable, so the view must already have a background; the
 * color is read from the given context, not the view's.
 */
fun View.setBackgroundTintFromContext(context: Context, @ColorRes colorRes: Int) {
    background.setTint(context.getColorCompat(colorRes))
}

fun ImageView.setColorFilterFromRes(@ColorRes res: Int) {
    setColorFilter(Helper.getColorSafe(AppController.instance, res))
}

/**
 * Null or empty input returns "" without calling HtmlHelper. Otherwise the input is appended after
 * "&#x" and the parsing is left to HtmlHelper.fromHtmlSafe.
 */
fun decodeHexEntity(hexEntity: String?): String {
  if (hexEntity.isNullOrEmpty()) {
    return ""
  }

  return HtmlHelper.fromHtmlSafe("&#x${hexEntity}").toString()
}

/**
 * A lone "+" is handled the same way as empty text, so the view takes the onEmpty visibility and
 * its text is not changed.
 */
fun TextView.setTextIfNotPlus(text: String?, onEmpty: Int = View.GONE) {
  if (text.isNullOrEmpty() || text == "+") {
    visibility = onEmpty
  } else {
    setText(text)
    visibility = View.VISIBLE
  }
}

/**
 * The view is made visible as soon as the request starts, not when the image arrives, and a failed
 * load does not hide it again.
 */
fun ImageView.loadImageCached(url: String?) {
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }

    GlideImageLoader
        .loadDrawable(url, context)
        .into(this)

    visibility = View.VISIBLE
}

fun ImageView.setImageOrHide(drawable: Drawable?) {
    if(drawable != null) {
        visibility = View.VISIBLE
        setImageDrawable(drawable)
    } else {
        visibility = View.GONE
    }
}

/**
 * Any throwable that is not a RetrofitException returns false, as does a RetrofitException of any
 * other kind.
 */
fun Throwable.isNetworkError(): Boolean {
    return (this as? RetrofitException)?.kind == RetrofitException.ErrorKind.NETWORK
}

inline fun Date?.dateOrNow(): Date {
  return this ?: Date()
}

/**
 * The fallback id is resolved as a string resource through the app-wide instance, so it does not
 * follow a per-screen context.
 */
inline fun String?.stringOrFallback(fallbackColorId: Int): String {
    return this.takeUnless { it.isNullOrEmpty() }
        ?: AppController.instance.getString(fallbackColorId)
}

inline fun String?.stringOrDefault(defaultString: String): String {
    return takeUnless { it.isNullOrEmpty() } ?: defaultString
}

/**
 * Non-empty input is expected without a hash: "1A2B3C" becomes "#1A2B3C". Null or empty input
 * returns the string read from fallbackColorId.
 */
inline fun String?.getColorOrFallback(fallbackColorId: Int = R.color.orange): String {
    return this.takeUnless { it.isNullOrEmpty() }?.let { "#$it" }
        ?: AppController.instance.getString(fallbackColorId)
}

/**
 * Compares the receiver case-insensitively with three localized salutation strings and swaps in
 * the matching _abrv resource; "MR" and "mr" both match. Any other value is returned unchanged.
 */
inline fun String.expandSalutation(context: Context): String {
    var newString = this

    if (newString.equals(context.getString(R.string.user_passenger_salutation_mr), true)) {
        newString = context.getString(R.string.user_passenger_salutation_mr_abrv)
    } else if (newString.equals(context.getString(R.string.user_passenger_salutation_mrs), true)) {
        newString = context.getString(R.string.user_passenger_salutation_mrs_abrv)
    } else if (newString.equals(context.getString(R.string.user_passenger_salutation_miss), true)) {
        newString = context.getString(R.string.user_passenger_salutation_miss_abrv)
    }
    return newString
}

/**
 * Reports the currently visible items each time the user starts dragging the list.
 */
fun RecyclerView.addOnItemVisibleListener(onItemVisible: (position: Int, view: View?) -> Unit) {
  addOnScrollListener(object: RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      // Runs only when a drag starts, not on flings or idle states, so items that scroll into view
      // during a fling are not reported until the next drag.
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        // Only LinearLayoutManager and its subclasses are handled; with any other layout manager
        // nothing is reported.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
          for (i in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
            onItemVisible(i, it.findViewByPosition(i))
          }
        }
      }
    }
  })
}

inline fun ScrollView.isScrolledToBottom(): Boolean {
  // The view counts as at the bottom when the last child's bottom edge equals the visible height
  // plus the scroll offset. For example, a child bottom of 2000 with height 800 and scrollY 1200
  // gives true, and one pixel less scroll gives false.
  return this.getChildAt(this.childCount - 1).bottom - (this.height + this.scrollY) == 0
}

fun Button.setButtonTextOrHide(text: String?, onEmpty: Int = View.GONE) {
  if (text.isNullOrEmpty()) {
    visibility = onEmpty
  } else {
    setText(text)
    visibility = View.VISIBLE
  }
}

fun TextView.setTextOrHide(text: String?, onEmpty: Int = View.GONE) {
  if (text.isNullOrEmpty()) {
    visibility = onEmpty
  } else {
    setText(text)
    visibility = View.VISIBLE
  }
}

/**
 * Visibility is set after loadImage returns, but loadImage's default failure callback can still
 * hide the view later, when Glide reports the error.
 */
fun ImageView.loadImageOrHide(url: String?) {
  if (url.isNullOrEmpty()) {
    visibility = View.GONE
  } else {
    loadImage(url)
    visibility = View.VISIBLE
  }
}

/**
 * The two callbacks default to hiding the view on failure and showing it on success. A null or
 * empty url calls onLoadFailed right away, without starting a Glide request.
 */
fun ImageView.loadImage(url: String?, onLoadFailed: () -> Unit = { hide() }, onResourceReady: () -> Unit = { setVisible() }) {
  if (url.isNullOrEmpty()) {
    onLoadFailed()
  } else {
    visibility = View.VISIBLE

    ImageRequests
      .with(this)
      .load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
          // Returning false lets Glide go on and update the target as usual, for example by
          // showing an error drawable, after the callback has run.
          onLoadFailed()
          return false
        }

        // Returning false here also leaves Glide to set the drawable on the view, so the callback
        // runs in addition to the normal display.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
          onResourceReady()
          return false
        }
      }).fitCenter()
      .into(this)
  }
}

/**
 * A null context skips the animation and leaves the view as it is.
 */
fun View.startRotateAnimation(context: Context?) {
    if (context != null) {
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim_180))
    }
}

fun View.showSlideDown() {
    // Nothing runs if the view is already visible, so repeated calls do not restart the slide.
    if (this.visibility != View.VISIBLE) {
        setVisible()
        // The hard cast throws ClassCastException when the parent's layout params are not
        // MarginLayoutParams.
        val yFloat = (this.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin.toFloat()
        // Translates from the laid-out position down by height plus bottom margin over 300 ms. For
        // example, height 120 and margin 16 move it 136 px. A view animation moves only the
        // drawing, so when it ends the view is drawn at its layout position again.
        val slideAnimation = TranslateAnimation(0f, 0f, 0f, this.height + yFloat)
        slideAnimation.duration = 300L
        this.startAnimation(slideAnimation)
    }
}

fun View.showSlideUp() {
    if (this.visibility != View.VISIBLE) {
        setVisible()
        val yFloat = (this.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin.toFloat()
        // This is the reverse of showSlideDown: the view starts height plus bottom margin below
        // its place and slides up to it.
        val slideAnimation = TranslateAnimation(0f, 0f, this.height + yFloat, 0f)
        slideAnimation.duration = 300L
        this.startAnimation(slideAnimation)
    }
}

/**
 * The view is set to GONE before any animation starts.
 */
fun View.hideWithSlide() {
    if (this.visibility == View.VISIBLE) {
        hide()
        // A null animation counts as ended through booleanOrTrue, so a fresh slide starts. An
        // animation that is still running is cancelled instead of starting a second one.
        if (this.animation?.hasEnded().booleanOrTrue()) {
            val yFloat = (this.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin.toFloat()
            val slideAnimation = TranslateAnimation(0f, 0f, 0f, this.height + yFloat)
            slideAnimation.duration = 300L
            this.startAnimation(slideAnimation)
        } else {
            this.animation?.cancel()
        }
    }
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("setViewVisible")
fun setVisible(view: View) = view.setVisible()

fun View.hideAndCancelAnimation() {
    hide()
    this.animation?.cancel()
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * All four values are in dp and pass through roundToPx. Margins left out reset to 0, not to their
 * old values.
 */
fun View.setMargins(top: Int = 0, bottom: Int = 0, end: Int = 0, start: Int = 0) {
  (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    it.topMargin = roundToPx(top)
    it.bottomMargin = roundToPx(bottom)
    it.marginStart = roundToPx(start)
    it.marginEnd = roundToPx(end)
    // Assigning layoutParams again triggers a relayout, so the new margins take effect; views
    // whose params are not MarginLayoutParams are left unchanged.
    this.layoutParams = it
  }
}

/**
 * Multiplies by the system display density and rounds to the nearest int. At density 2.75, 5 gives
 * 13.75, which rounds to 14.
 */
fun roundToPx(pixels: Int): Int {
  val density = Resources.getSystem().displayMetrics.density

  val result = (pixels * density)

  return result.roundToInt()
}

/**
 * Unlike roundToPx, this truncates and uses the application's display metrics. At density 2.75, 5
 * dp gives 13.75, which becomes 13, not 14.
 */
inline fun dpToPx(dp: Int): Int {
  val context = AppController.instance.applicationContext
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

inline fun View.setBackgroundTint(@ColorInt color: Int) {
  background.setTint(color)
}

/**
 * A non-null view that is not shown returns false right away. A null receiver skips the
 * visible-rect call, so isVisible stays false.
 */
inline fun View?.isVisibleOnScreen(): Boolean {
  if (this != null && !isShown) {
    return false
  }

  var actualPosition = Rect()

  // getGlobalVisibleRect fills actualPosition with the view's visible area in screen coordinates.
  val isVisible = this?.getGlobalVisibleRect(actualPosition).booleanOrFalse()

  // The screen rect comes from system display metrics, so the visible rect must overlap the full
  // display, not just the window.
  val screenWidth = Resources.getSystem().displayMetrics.widthPixels
  val screenHeight = Resources.getSystem().displayMetrics.heightPixels
  val screen = Rect(0, 0, screenWidth, screenHeight)

  return isVisible && Rect.intersects(actualPosition, screen)
}

/**
 * Adds the top offset of each ancestor until the parent is the root view. For example, top 10
 * inside a parent at top 40 whose parent is the root gives 50. Each ancestor below the root must
 * be a View for the cast to hold.
 */
fun View.getAbsoluteTop(): Int {
  return if (this@getAbsoluteTop.parent == this@getAbsoluteTop.rootView)
    this@getAbsoluteTop.top
  else
    this@getAbsoluteTop.top + (this@getAbsoluteTop.parent as View).getAbsoluteTop()
}

inline fun TextView.setBackgroundColorFromString(colorString: String?) {
  val color = colorString?.parseColorOrDefault(ContextCompat.getColor(context, R.color.black))
  setBackgroundColor(color ?: ContextCompat.getColor(context, R.color.black))
}

inline fun TextView.setBackgroundTintFromColorString(colorString: String?) {
  val color = colorString?.parseColorOrDefault(ContextCompat.getColor(context, R.color.black))

  background.setTint(color ?: ContextCompat.getColor(context, R.color.black))
}

/**
 * Each edit emits three items in a fixed order, BEFORE, ON and then AFTER. BEFORE carries the text
 * before the change, and the other two carry the text after it. With LATEST backpressure, a slow
 * subscriber receives only the most recent item.
 */
inline fun EditText.toFlowableTextWatcher(): Flowable<QueryTypePair> = Flowable.create({ emitter ->
  addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
      emitter.onNext(QueryTypePair(text.toString(), QueryTypePair.Type.AFTER))
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
      emitter.onNext(QueryTypePair(text.toString(), QueryTypePair.Type.BEFORE))
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      emitter.onNext(QueryTypePair(text.toString(), QueryTypePair.Type.ON))
    }
  }.also { watcher -> emitter.setCancellable { removeTextChangedListener(watcher) } })
}, BackpressureStrategy.LATEST)

/**
 * If the layout has no EditText, no watcher is attached and the error is never cleared
 * automatically.
 */
fun TextInputLayout.clearErrorOnTextChange() {
  editText?.addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(text: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      val query = text.toString()
      error = null
      // The error is cleared on every text change, including changes made in code, and turning
      // isErrorEnabled off also drops the space reserved for the error line.
      isErrorEnabled = false
    }
  })
}

fun TextInputLayout.clearErrorOnTextChangeThen(action: () -> Unit) {
  editText?.addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(text: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
      val query = text.toString()
      // The action runs before the error is cleared, so code inside it still sees the old error on
      // the layout.
      action()
      error = null
      isErrorEnabled = false
    }
  })
}

/**
 * When a placeholder is given, it is set as Glide's error drawable and shown on failure. Without
 * one, a failed load leaves the view showing whatever it had before.
 */
fun RequestBuilder<Bitmap>.loadCircleImage(view: CircleImageView, placeholder: Int? = null) {
    if (placeholder != null) {
        this.error(placeholder)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        view.setImageBitmap(resource)
                    }

                    // Glide passes the error drawable set just above, so this shows the
                    // placeholder.
                    override fun onLoadFailed(placeholder: Drawable?) {
                        view.setImageDrawable(placeholder)
                    }

                    override fun onLoadCleared(errorPlaceholder: Drawable?) {}
                })
    } else {
        this.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                view.setImageBitmap(resource)
            }

            override fun onLoadCleared(errorPlaceholder: Drawable?) {}
        })
    }
}

// Convert Boolean to 0 / 1
fun Boolean.booleanToInt(): Int {
    return if (this) 1 else 0
}

// Null becomes "0"
fun String?.nullToZero(): String {
    return this ?: "0"
}

/**
 * Empty input gives 0.0, but any other string that is not a number throws NumberFormatException.
 */
fun String.stringToDoubleOrZero(): Double {
    return if (this.isEmpty()) 0.0 else this.toDouble()
}

fun Int?.integerToDouble(): Double {
    return this?.toDouble() ?: 0.0
}

fun Int?.integerOrZero(): Int {
    return this ?: 0
}

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Long?.orZero(): Long {
    return this ?: 0L
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

fun Int?.integerOrOne(): Int {
    return this ?: 1
}

/**
 * The product is truncated toward zero: 2.5 times 3 gives 7, and -2.5 times 3 gives -7.
 */
fun Double.multiplyToInt(multiplier: Int): Int {
    return (this * multiplier).toInt()
}

/**
 * Accepts the formats Color.parseColor understands, such as "#RRGGBB", "#AARRGGBB" and some color
 * names; anything else, including a missing hash, returns the fallback.
 */
fun String.parseColorOrDefault(fallback: Int): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        fallback
    }
}

/**
 * Empty input gives 0, and any other string that is not a number throws NumberFormatException.
 */
fun String.stringToIntOrZero(): Int {
    return if (this.isEmpty()) 0 else this.toInt()
}

/**
 * Only exactly 1 is true; null, 0, 2 and negative values are all false.
 */
fun isOne(value: Int?): Boolean {
  return if (value == null) {
    false
  } else {
    value == 1
  }
}

fun Long?.longOrZero(): Long {
    return this ?: 0
}

fun Float?.floatOrZero(): Float {
    return this ?: 0F
}

/**
 * The fallback is a boxed Int 0, whatever the receiver's declared number type.
 */
fun Number?.numberOrZero(): Number {
    return this ?: 0
}

fun Double?.doubleOrZero(): Double {
    return this ?: 0.0
}

fun Boolean?.booleanOrFalse(): Boolean {
    return this ?: false
}

fun Boolean?.booleanOrTrue(): Boolean {
    return this ?: true
}

/**
 * Maps false to null instead of 0.
 */
fun Boolean.trueToOneOrNull(): Int? {
    return if (this) 1 else null
}

/**
 * Null input gives a new empty ArrayList on each call.
 */
fun <T> List<T>?.listOrEmpty(): List<T> {
    return this ?: ArrayList()
}

// -1 marks a missing position
fun Int.isValidIndex(): Boolean {
    return this != -1
}

// Tags of the checked boxes, each tag parsed as an Int
fun List<CheckBox>.getCheckedTagIds(): List<Int> {
    val checkedIds = ArrayList<Int>()
    for (i in 0 until size) {
        // Every box's tag is parsed before isChecked is read, so any box, checked or not, whose
        // tag is not an integer string throws NumberFormatException.
        val tagId = this[i].tag.toString().toInt()
        if (this[i].isChecked) {
            checkedIds.add(tagId)
        }
    }
    return checkedIds
}

/**
 * If either argument is null the function is not called and null is returned.
 */
fun <R, T1, T2> applyIfNotNull(first: T1?, second: T2?, function: (T1, T2) -> R): R? {
    return if (first != null && second != null) {
        function(first, second)
    } else null
}

/**
 * Only 10.0 and 0.0 lose their decimal part ("10" and "0"); every other value keeps
 * Double.toString form, so 5.0 gives "5.0".
 */
fun doubleToString(value: Double): String {
    return when (value) {
        10.0, 0.0 -> value.toInt().toString()
        else -> value.toString()
    }
}

fun View.animateTranslationY(
    translationY: Float,
    durationTimestamp: Long = 300L,
    onStart: () -> Unit = {},
    onFinish: () -> Unit = {}
) {
    // Cancelling first stops any translation still running before the new one starts. animate()
    // returns the view's single ViewPropertyAnimator, so the listener set below stays attached to
    // it.
    this.animate().cancel()
    this.animate()
        .translationY(translationY)
        .setDuration(durationTimestamp)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onFinish.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                onStart.invoke()
            }
        }).start()
}

/**
 * Returns a new list; an index outside the range matches no element, so the result is an unchanged
 * copy. For example, [a, b, c].replaceAt(1, x) gives [a, x, c].
 */
fun <E> Iterable<E>.replaceAt(index: Int, element: E): List<E> {
    return mapIndexed { i, origin ->
        if (i == index) element else origin
    }
}

/**
 * An empty list gives null, not "", so callers can tell "no operators" apart from an empty code.
 */
fun List<BusOperatorFilterModelView>.joinOperatorCodes(separator: String): String? {
   return if(isNotEmpty()) {
       this.joinToString(
               separator = separator) { it.code }
   } else {
       null
   }
}

fun RecyclerView.forEachVisibleItem(onItemVisible: (position: Int, view: View?) -> Unit) {
    val layoutManager = layoutManager as? LinearLayoutManager
    layoutManager?.let {
        // On an empty list both ends are -1 (RecyclerView.NO_POSITION), so the callback runs once
        // with position -1 and a null view.
        for (i in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
            onItemVisible(i, it.findViewByPosition(i))
        }
    }
}

/**
 * CompositeDisposable.add returns false and disposes the new item when the composite has already
 * been disposed.
 */
infix fun CompositeDisposable.testWith(block: () -> Disposable): Boolean {
    return add(block())
}

/**
 * The hidden state defaults to GONE; pass INVISIBLE to keep the view's space in the layout.
 */
fun View.setVisibilityOr(visible: Boolean, intNull: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else intNull
}

/**
 * imageAssetId is read as a dimension and used for both width and height. paddingId sets the gap
 * between the drawable and the text.
 */
fun TextView.setDrawableStart(
    drawableId: Int,
    imageAssetId: Int,
    colorId: Int? = null,
    paddingId: Int = R.dimen.dimens_0dp
) {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    val size = resources.getDimensionPixelSize(imageAssetId)
    // setCompoundDrawables does not apply intrinsic bounds, so they must be set here or the
    // drawable would not show.
    drawable?.setBounds(0, 0, size, size)
    if (colorId != null) {
        drawable?.setTint(ContextCompat.getColor(context, colorId))
    }
    setCompoundDrawables(drawable, null, null, null)
    compoundDrawablePadding = resources.getDimensionPixelSize(paddingId)
}

/**
 * "12" gives true, while "0", "-3", null and "abc" all give false; null becomes 0 through
 * integerOrZero.
 */
fun isPositiveNumber(number: String?): Boolean {
    return try {
        number?.toInt()
                .integerOrZero() > 0
    } catch (e: NumberFormatException) {
        false
    }
}

fun LottieAnimationView.playLottieFromUrl(imageUrl: String) {
    if (imageUrl.isNotEmpty()) {
        setVisible()
        // This listener reports load failures that happen after the call returns, while the catch
        // below handles exceptions thrown during the call.
        setFailureListener { logException(it) }

        try {
            setAnimationFromUrl(imageUrl)
            playAnimation()
        } catch (e: Exception) {
            // A synchronous failure stops the animation, hides the view and records the exception
            // with Crashlytics.
            clearAnimation()
            hide()
            logException(e)
        }
    } else {
        this.hide()
    }
}

private fun logException(e: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(e)
}

fun JSONObject.jsonToBundle(): Bundle {
    val bundle = Bundle()
    val keysIter = this.keys()
    while (keysIter.hasNext()) {
        val key = keysIter.next() as String
        val value = this[key]
        // Only string, number and boolean values are copied. Nested objects, arrays and JSON nulls
        // match no branch and are dropped without warning.
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
        }
    }

    return bundle
}

// Short names used across the app. Each one hands on to a helper above with the same behaviour.

fun Int?.intOrZero(): Int = orZero()

fun Int?.orOne(): Int = integerOrOne()

fun Int?.toDoubleOrZero(): Double = integerToDouble()

/**
 * Goes through dpToPx, so the result is truncated: 5.dp at density 2.75 gives 13.
 */
val Int.dp: Int
    get() = dpToPx(this)

fun Boolean?.isTrue(): Boolean = booleanOrFalse()

fun Boolean?.orFalse(): Boolean = booleanOrFalse()

fun Boolean?.asFlag(): Boolean = booleanOrFalse()

fun Boolean?.asBoolean(): Boolean = booleanOrFalse()

fun Boolean?.isTrueValue(): Boolean = booleanOrFalse()

fun Boolean?.nullToFalse(): Boolean = booleanOrFalse()

fun Boolean?.orNull(): Boolean = booleanOrFalse()

fun Boolean?.toBooleanValue(): Boolean = booleanOrFalse()

fun Boolean?.toBreakfast(): Boolean = booleanOrFalse()

fun Boolean?.toScheduleChange(): Boolean = booleanOrFalse()

fun Boolean?.isAvailable(): Boolean = booleanOrFalse()

fun Boolean?.isRoundTrip(): Boolean = booleanOrFalse()

fun unboxBoolean(value: Boolean?): Boolean = value.booleanOrFalse()

/**
 * This is the one alias that maps null to true instead of false.
 */
fun Boolean?.isNullOrTrue(): Boolean = booleanOrTrue()

fun Boolean.asActiveFlag(): Boolean = this

fun Boolean.toBackAvailable(): Boolean = this

// 1 when checked, 0 otherwise
val Boolean.checkedFlag: Int
    get() = booleanToInt()

fun String.stringToBoolean(): Boolean = toBoolean()

fun isNotEmpty(value: String?): Boolean = UserInfoValidator.isNotEmpty(value.orEmpty())

fun parseColor(color: String?): String = color.getColorOrFallback()

fun String.toSalutation(context: Context): String = expandSalutation(context)

fun String?.fromHtmlSafe(): Spanned = HtmlHelper.fromHtmlSafe(this)

fun String?.tohtml(): Spanned = HtmlHelper.fromHtmlSafe(this)

fun render(html: String?): Spanned = HtmlHelper.fromHtmlSafe(html)

fun View.show() = setVisible()

fun View.visible() = setVisible()

fun View.makeVisible() = setVisible()

fun View.setGone() = hide()

fun View.setVisibleOrGone(visible: Boolean) = setVisibilityOr(visible)

fun View.setVisibleIf(visible: Boolean) = setVisibilityOr(visible)

fun View.setVisibleOrHide(visible: Boolean) = setVisibilityOr(visible)

fun View.setVisibleOrHidden(visible: Boolean) = setVisibilityOr(visible)

fun View.setVisibleWhen(visible: Boolean) = setVisibilityOr(visible)

fun View.setImageVisible(visible: Boolean) = setVisibilityOr(visible)

fun View.showIf(visible: Boolean) = setVisibilityOr(visible)

fun View.toggleVisibility(visible: Boolean) = setVisibilityOr(visible)

fun View.setTextDim(visible: Boolean) = setVisibilityOr(visible)

/**
 * Every row after the first gets a 16dp top margin; the first row gets none.
 */
fun View.setTopMargin(index: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Index 0 and any negative index get no top margin.
        it.topMargin = if (index > 0) resources.getDimensionPixelSize(R.dimen.dimens_16dp) else 0
        layoutParams = it
    }
}

fun TextView.setOptionalTextView(text: String?) = setOptionalText(text)

fun TextView.setOptionalTextWithContainer(text: String?, container: View) = setTextOnGroup(text, container)

fun TextView.setTextAndContainer(text: String?, container: View) = setTextOnGroup(text, container)

fun TextView.setTextOrHideGroup(text: String?, group: View) = setTextOnGroup(text, group)

fun TextView.setTextOrHideWithContainer(text: String?, container: View) = setTextOnGroup(text, container)

fun TextView.bindTextOrHide(text: String?, group: View) = setTextOnGroup(text, group)

fun TextView.applyText(text: CharSequence?) {
    this.text = text
}

fun TextView.setFormattedText(text: CharSequence?) {
    this.text = text
}

fun TextView.setTextOrEmpty(text: String?) {
    setText(text.orEmpty())
}

// An empty text leaves whatever the view already shows.
fun TextView.setTextOrDefault(text: String?) {
    if (!text.isNullOrEmpty()) {
        setText(text)
    }
}

fun Button.setButtonLabel(text: String?) = setButtonTextOrHide(text)

fun EditText.textChangesFlowable(): Flowable<QueryTypePair> = toFlowableTextWatcher()

fun ImageView.loadImageUrl(url: String?) = loadImage(url)

fun ImageView.loadImageWithFallback(url: String?, onLoadFailed: () -> Unit) = loadImage(url, onLoadFailed)

fun RequestBuilder<Bitmap>.loadCircleImageWithoutPlaceholder(view: CircleImageView) = loadCircleImage(view)

/**
 * Clicks that arrive within interval milliseconds of the last handled one are ignored. Each view
 * keeps its own timestamp, and the first click is always handled.
 */
fun View.setOnSingleClickListener(interval: Long = 1000L, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // The timestamp lives in this listener object, so each view that gets a listener has its
        // own; 0 means no click has been handled yet.
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // With the default 1000 ms interval, a click at 5000 is handled, one at 5400 is
            // ignored, and one at 6100 is handled because 1100 ms have passed. Ignored clicks do
            // not reset the timer.
            if (lastClickTime != 0L && SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action(view)
        }
    })
}

fun View.setSafeOnClickListener(action: (View) -> Unit) = setOnSingleClickListener(action = action)

fun View.throttleClick(action: (View) -> Unit) = setOnSingleClickListener(action = action)

/**
 * Lets a composite be called like a function, for example disposables { source.subscribe() },
 * which adds the returned Disposable.
 */
operator fun CompositeDisposable.invoke(block: () -> Disposable): Boolean = testWith(block)

fun CompositeDisposable.with(block: () -> Disposable): Boolean = testWith(block)
