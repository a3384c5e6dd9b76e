/*
 * Holds the views of an icon grid: five icons, seven item layouts and eight labels, each kept in a
 * numbered final field. A subclass passes them through the protected constructor. Callers then set
 * images, text and click handlers per item without looking anything up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding2 extends ViewDataBinding {
  /**
   * The three sets differ in size: five icons, seven items and eight labels. A loop over matching
   * number suffixes must stop at the smallest set it uses, or it will name a field that doesn't
   * exist.
   */
  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  /**
   * Items are LinearLayouts, so a click listener set on one covers the whole item area, not just a
   * single icon or label.
   */
  public final LinearLayout item1;

  public final LinearLayout item2;

  public final LinearLayout item3;

  public final LinearLayout item4;

  public final LinearLayout item5;

  public final LinearLayout item6;

  public final LinearLayout item7;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  /**
   * Sends the base arguments to ViewDataBinding and assigns all twenty views in declaration order.
   */
  protected IconGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
      LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4,
      LinearLayout item5, LinearLayout item6, LinearLayout item7, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
      TextView label8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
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
