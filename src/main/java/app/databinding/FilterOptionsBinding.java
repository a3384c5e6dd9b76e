/*
 * Holds the views of a filter form: an apply button, six check boxes, six chips, two ChipGroups,
 * minimum and maximum price fields, eight icons and eight titles. It also holds nine section
 * layouts, a price-range container, sort, footer and content layouts, a ScrollView and a nested
 * header binding. Every reference arrives through the protected constructor and is kept in a final
 * field. Reading the chosen options from the check boxes, chips and price fields is left to the
 * code that uses this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.valteria.android.view.chip.ValteriaChip;

public abstract class FilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final CheckBox checkBoxFour;

  @NonNull
  public final CheckBox checkBoxFive;

  @NonNull
  public final CheckBox checkBoxSix;

  /**
   * The chips are typed ValteriaChip, so a subclass must pass that type for all six chip fields.
   */
  @NonNull
  public final ValteriaChip chipOne;

  @NonNull
  public final ValteriaChip chipTwo;

  @NonNull
  public final ValteriaChip chipThree;

  @NonNull
  public final ValteriaChip chipFour;

  @NonNull
  public final ValteriaChip chipFive;

  /**
   * Which chips sit inside each group is decided by the layout, not by this class. A ChipGroup can
   * limit selection among its own chips when it is configured to do so.
   */
  @NonNull
  public final ChipGroup chipGroupOne;

  @NonNull
  public final ChipGroup chipGroupTwo;

  /**
   * chipSix is declared after the two groups, and the constructor expects it in that position too.
   * Its argument therefore follows chipGroupTwo, not chipFive.
   */
  @NonNull
  public final ValteriaChip chipSix;

  /**
   * Both price fields hold text, not numbers. Parsing them, and handling an empty field or a
   * minimum above the maximum, is the caller's job because nothing here checks them.
   */
  @NonNull
  public final TextInputEditText minPriceEdit;

  @NonNull
  public final TextInputEditText maxPriceEdit;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  /**
   * rootLayout is a ConstraintLayout while contentLayout is a LinearLayout. They are distinct
   * fields, and both must be supplied.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final LinearLayout sectionFiveLayout;

  @NonNull
  public final LinearLayout sectionSixLayout;

  @NonNull
  public final LinearLayout sectionSevenLayout;

  @NonNull
  public final LinearLayout sectionEightLayout;

  @NonNull
  public final LinearLayout sectionNineLayout;

  @NonNull
  public final RelativeLayout priceRangeLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TextView titleSix;

  @NonNull
  public final TextView titleSeven;

  @NonNull
  public final TextView titleEight;

  @NonNull
  public final ToolbarBinding5 headerBinding;

  /**
   * Forty-nine arguments follow the three base ones, and all are matched by position. Swapping two
   * of the same type still compiles but wires the wrong views: for example titleThree and
   * titleFour, two section layouts, or sortLayout and footerLayout.
   */
  protected FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree,
      CheckBox checkBoxFour, CheckBox checkBoxFive, CheckBox checkBoxSix, ValteriaChip chipOne,
      ValteriaChip chipTwo, ValteriaChip chipThree, ValteriaChip chipFour, ValteriaChip chipFive,
      ChipGroup chipGroupOne, ChipGroup chipGroupTwo, ValteriaChip chipSix,
      TextInputEditText minPriceEdit, TextInputEditText maxPriceEdit, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      ImageView iconSix, ImageView iconSeven, ImageView iconEight, ConstraintLayout rootLayout,
      LinearLayout sectionOneLayout, LinearLayout sectionTwoLayout,
      LinearLayout sectionThreeLayout, LinearLayout sectionFourLayout,
      LinearLayout sectionFiveLayout, LinearLayout sectionSixLayout,
      LinearLayout sectionSevenLayout, LinearLayout sectionEightLayout,
      LinearLayout sectionNineLayout, RelativeLayout priceRangeLayout,
      ConstraintLayout sortLayout, ConstraintLayout footerLayout, LinearLayout contentLayout,
      ScrollView scrollView, TextView titleOne, TextView titleTwo, TextView titleThree,
      TextView titleFour, TextView titleFive, TextView titleSix, TextView titleSeven,
      TextView titleEight, ToolbarBinding5 headerBinding) {
    // The base setup runs before any field is filled. After that, each argument is stored exactly
    // as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxSix = checkBoxSix;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipFour = chipFour;
    this.chipFive = chipFive;
    this.chipGroupOne = chipGroupOne;
    this.chipGroupTwo = chipGroupTwo;
    this.chipSix = chipSix;
    this.minPriceEdit = minPriceEdit;
    this.maxPriceEdit = maxPriceEdit;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.rootLayout = rootLayout;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionSixLayout = sectionSixLayout;
    this.sectionSevenLayout = sectionSevenLayout;
    this.sectionEightLayout = sectionEightLayout;
    this.sectionNineLayout = sectionNineLayout;
    this.priceRangeLayout = priceRangeLayout;
    this.sortLayout = sortLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.titleSix = titleSix;
    this.titleSeven = titleSeven;
    this.titleEight = titleEight;
    this.headerBinding = headerBinding;
  }
}
