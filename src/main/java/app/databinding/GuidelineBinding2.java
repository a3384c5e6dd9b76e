/*
 * Holds a guideline, an icon and a label from one layout as final fields, assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding2 extends ViewDataBinding {

  /**
   * An invisible ConstraintLayout anchor; moving it repositions the views constrained to it.
   */
  public final Guideline guideline;

  public final ImageView icon;

  public final TextView label;

  protected GuidelineBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.icon = icon;
    this.label = label;
  }
}
