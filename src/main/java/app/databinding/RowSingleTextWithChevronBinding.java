/*
 * Abstract binding base for a row layout with an image, a linear layout and a text view, plus
 * static helpers that inflate the row_single_text_with_chevron layout into a concrete binding. The
 * three-argument inflate supplies the default binding component and delegates to the deprecated
 * four-argument form, which inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressLint("UnknownNullness")
public abstract class RowSingleTextWithChevronBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  protected RowSingleTextWithChevronBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @NonNull
  public static RowSingleTextWithChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSingleTextWithChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's type comes from the layout resource, so the cast is only as good as
    // the layout's binding class.
    return ViewDataBinding.<RowSingleTextWithChevronBinding>inflateInternal(inflater, R.layout.row_single_text_with_chevron, root, attachToRoot, component);
  }
}
