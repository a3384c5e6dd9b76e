/*
 * Keeps final references to the views of one layout: three constraint layouts, a frame, an image,
 * a scroll view and a divider. It also holds three nested objects typed TextListBinding,
 * SettingsBinding and ToolbarBinding4. The protected constructor calls the data binding base class
 * first and then assigns every field once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout frame;

  public final ImageView image;

  public final TextListBinding price;

  public final SettingsBinding rating;

  public final ScrollView scrollView;

  public final View divider;

  /**
   * The same ToolbarBinding4 type appears under the name loading in CalendarBinding,
   * FrameButtonBinding, ListHeaderBinding3 and ScrollRelativeBinding.
   */
  public final ToolbarBinding4 loading;

  protected ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, FrameLayout frame, ImageView image, TextListBinding price,
      SettingsBinding rating, ScrollView scrollView, View divider,
      ToolbarBinding4 loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.image = image;
    this.price = price;
    this.rating = rating;
    this.scrollView = scrollView;
    this.divider = divider;
    this.loading = loading;
  }
}
