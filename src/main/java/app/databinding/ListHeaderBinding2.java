/*
 * Holds an icon, a LinearLayout container, a RecyclerView, a plain separator View and two
 * TextViews from one layout as public final fields of a ViewDataBinding, filled once by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so their argument order is not checked by the
   * compiler.
   */
  protected ListHeaderBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout container,
      RecyclerView itemList, View separatorView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.itemList = itemList;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
