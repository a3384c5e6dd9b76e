/*
 * Holds the shell of a main screen: two FrameLayouts, a logo, the root ConstraintLayout, a bottom
 * bar, a RelativeLayout header, an AppCompat Toolbar and a divider. None of these is tied to a
 * binding variable; the binding only hands out the references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final ImageView logoImage;

  public final ConstraintLayout rootLayout;

  public final LinearLayout bottomBar;

  public final RelativeLayout headerLayout;

  /**
   * An androidx.appcompat Toolbar; it acts as the action bar only after it is passed to the
   * activity's setSupportActionBar, which this binding does not do.
   */
  public final Toolbar actionBar;

  public final View divider;

  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView logoImage,
      ConstraintLayout rootLayout, LinearLayout bottomBar, RelativeLayout headerLayout,
      Toolbar actionBar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
    this.headerLayout = headerLayout;
    this.actionBar = actionBar;
    this.divider = divider;
  }
}
