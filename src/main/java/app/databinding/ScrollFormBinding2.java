/*
 * Holds a confirm Button, two LinearLayouts, a RelativeLayout footer, a NestedScrollView and a
 * nested ToolbarBinding4 as public final fields of a ViewDataBinding, set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * A nested binding, not a View; its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding4 includedForm;

  /**
   * actionRow and contentRow are both LinearLayouts and are not adjacent; passing them in the
   * wrong slots compiles without error.
   */
  protected ScrollFormBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button confirmButton, LinearLayout actionRow,
      RelativeLayout footerBar, LinearLayout contentRow, NestedScrollView scrollContainer,
      ToolbarBinding4 includedForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.actionRow = actionRow;
    this.footerBar = footerBar;
    this.contentRow = contentRow;
    this.scrollContainer = scrollContainer;
    this.includedForm = includedForm;
  }
}
