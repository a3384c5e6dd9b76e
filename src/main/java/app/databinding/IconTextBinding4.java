/*
 * Holds an AppCompatImageView icon with a title and a subtitle text for one layout, each assigned
 * once in the constructor, and adds no behavior beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  protected IconTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
