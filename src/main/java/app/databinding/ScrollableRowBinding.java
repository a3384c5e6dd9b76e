/*
 * Exposes a HorizontalScrollView and a LinearLayout from one layout. Views added to rowContainer
 * with addView appear in the order they are added, and rowScroll's scrollTo or smoothScrollTo
 * moves the visible part.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableRowBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView rowScroll;

  @NonNull
  public final LinearLayout rowContainer;

  protected ScrollableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView rowScroll, LinearLayout rowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowScroll = rowScroll;
    this.rowContainer = rowContainer;
  }
}
