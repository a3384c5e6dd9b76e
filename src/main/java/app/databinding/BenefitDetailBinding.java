/*
 * Holds direct references to four icons, two linear containers and four text views of one layout,
 * so callers can reach them without looking them up by id. A subclass resolves the views and
 * passes them to the protected constructor, which hands the binding component, root view and local
 * field count to ViewDataBinding and then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BenefitDetailBinding extends ViewDataBinding {
  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  protected BenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth) {
    // The superclass is set up first; the view fields are assigned only afterwards and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }
}
