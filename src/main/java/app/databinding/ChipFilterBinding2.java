/*
 * Holds the views of a filter panel: a title, six chips, a ChipGroup, two text inputs, a clear
 * icon, two side layouts and two labels. A subclass passes each view to the protected constructor.
 * Filter code then reads the chip states and input text through the final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.valteria.android.view.chip.ValteriaChip;

public abstract class ChipFilterBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final ValteriaChip chipOne;

  public final ValteriaChip chipTwo;

  public final ValteriaChip chipThree;

  public final ValteriaChip chipFour;

  public final ValteriaChip chipFive;

  /**
   * ChipGroup rules such as single selection apply only to chips that are its direct children.
   * This class doesn't record which of the six chips are inside the group.
   */
  public final ChipGroup chipGroup;

  public final ValteriaChip chipSix;

  /**
   * getText() on an EditText returns an Editable, not a String. Call toString() on it before
   * comparing or parsing the typed search or price.
   */
  public final EditText searchInput;

  public final EditText priceInput;

  public final ImageView clearIcon;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  /**
   * Forwards the binding component, root and field count to ViewDataBinding, then stores every
   * view.
   */
  protected ChipFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ValteriaChip chipOne, ValteriaChip chipTwo, ValteriaChip chipThree,
      ValteriaChip chipFour, ValteriaChip chipFive, ChipGroup chipGroup, ValteriaChip chipSix,
      EditText searchInput, EditText priceInput, ImageView clearIcon, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipFour = chipFour;
    this.chipFive = chipFive;
    this.chipGroup = chipGroup;
    this.chipSix = chipSix;
    this.searchInput = searchInput;
    this.priceInput = priceInput;
    this.clearIcon = clearIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
