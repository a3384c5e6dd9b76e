/*
 * Binds four icons, six linear layouts, seven labels, a second image, another linear layout and
 * one more text view from one inflated layout. The constructor forwards setup to ViewDataBinding
 * and assigns every argument unchanged, checking none for null. A field can therefore hold null,
 * and code reading the possibly absent views has to test for it first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  /**
   * Six LinearLayout fields and seven TextView fields are matched to arguments by position only,
   * so the parameter order is the sole link between a field name and its view.
   */
  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  /** Close button of the order room dialog (null in the room facilities fragment, whose layout lacks it). */
  public final ImageView imageViewClose;

  /** Special request section of the order room dialog (null in the room facilities fragment, whose layout lacks it). */
  public final LinearLayout linearLayoutSpecialRequest;

  /**
   * Stored without a null check like the rest, so it holds null whenever null is passed.
   */
  public final TextView textViewSpecialRequestList;

  protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
      TextView sixthLabel, TextView seventhLabel, ImageView imageViewClose,
      LinearLayout linearLayoutSpecialRequest, TextView textViewSpecialRequestList) {
    // Runs first, as Java requires, before any of the twenty view fields is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.imageViewClose = imageViewClose;
    this.linearLayoutSpecialRequest = linearLayoutSpecialRequest;
    this.textViewSpecialRequestList = textViewSpecialRequestList;
  }
}
