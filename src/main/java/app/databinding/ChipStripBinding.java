/*
 * Holds a ChipGroup and a HorizontalScrollView from one layout as public final fields on a
 * ViewDataBinding, filled once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipStripBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScroll;

  protected ChipStripBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ChipGroup chipGroup, HorizontalScrollView chipScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipScroll = chipScroll;
  }
}
