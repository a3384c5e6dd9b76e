/*
 * Exposes a review layout's views as public final fields of a ViewDataBinding: a Button, a text
 * input, five StarButtonViews, an image, two rows, a ScrollView and two TextViews. They are filled
 * once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.views.StarButtonView;

public abstract class ReviewFormBinding extends ViewDataBinding {
  @NonNull
  public final Button bookButton;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final StarButtonView starOne;

  @NonNull
  public final StarButtonView starTwo;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final LinearLayout reviewRow;

  @NonNull
  public final LinearLayout tagRow;

  /**
   * The star fields are not declared or passed in numeric order: starThree follows tagRow, and
   * starFour and starFive come last.
   */
  @NonNull
  public final StarButtonView starThree;

  @NonNull
  public final ScrollView reviewScroll;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final StarButtonView starFour;

  @NonNull
  public final StarButtonView starFive;

  /**
   * The StarButtonView, TextView and LinearLayout parameters each share a type, so the compiler
   * will not catch swapped arguments. Follow this exact order, including the split star positions.
   */
  protected ReviewFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button bookButton, EditText noteInput, StarButtonView starOne,
      StarButtonView starTwo, ImageView thumbnailImage, LinearLayout reviewRow,
      LinearLayout tagRow, StarButtonView starThree, ScrollView reviewScroll, TextView ratingText,
      TextView countText, StarButtonView starFour, StarButtonView starFive) {
    // Base class first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
    this.noteInput = noteInput;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.thumbnailImage = thumbnailImage;
    this.reviewRow = reviewRow;
    this.tagRow = tagRow;
    this.starThree = starThree;
    this.reviewScroll = reviewScroll;
    this.ratingText = ratingText;
    this.countText = countText;
    this.starFour = starFour;
    this.starFive = starFive;
  }
}
