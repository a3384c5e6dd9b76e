/*
 * Gives typed access to an icon, a linear layout and three numbered texts from one layout. The
 * protected constructor passes the common arguments to ViewDataBinding, then assigns each final
 * field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout linearLayout;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  protected ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout linearLayout, TextView text1, TextView text2,
      TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.linearLayout = linearLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
