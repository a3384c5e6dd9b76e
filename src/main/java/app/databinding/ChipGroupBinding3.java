/*
 * Holds the views of a layout with a material ChipGroup, an icon, a left and a right LinearLayout
 * and a label. A subclass passes them in once through the constructor, and callers read the public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding3 extends ViewDataBinding {
  public final ChipGroup chipGroup;

  public final ImageView icon;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextView label;

  /**
   * The two LinearLayout parameters have the same type, so their order is the only thing that
   * keeps leftContainer and rightContainer apart.
   */
  protected ChipGroupBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, ImageView icon, LinearLayout leftContainer,
      LinearLayout rightContainer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.label = label;
  }
}
