/*
 * Holds a constraint layout, a linear layout and two text views of one inflated layout in final
 * fields. The constructor assigns them, and nothing changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout contentLayout;

  public final TextView firstText;

  public final TextView secondText;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout contentLayout, TextView firstText,
      TextView secondText) {
    // Base-class setup has to run first, because Java requires the super call as the constructor's
    // first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
