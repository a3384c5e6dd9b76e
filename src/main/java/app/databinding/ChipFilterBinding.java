/*
 * Exposes a ChipGroup and a HorizontalScrollView from one inflated layout. Chips are added and
 * read through chipGroup, and the scroll position is read or set through chipScroll.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScroll;

  protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, HorizontalScrollView chipScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipScroll = chipScroll;
  }
}
