/*
 * Exposes a card's views as final fields: a title, a subtitle, an icon, a content layout and eight
 * numbered labels. Instances come only through the protected constructor, which passes the
 * component, root and field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
  public final CardView cardRoot;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  /**
   * The labels are numbered, not named, and each number follows the order of the constructor
   * parameters. Swapping two arguments therefore swaps which view each field holds, and nothing
   * reports an error.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView titleText, TextView subtitleText, ImageView iconImage,
      LinearLayout contentLayout, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView label5, TextView label6, TextView label7, TextView label8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }
}
