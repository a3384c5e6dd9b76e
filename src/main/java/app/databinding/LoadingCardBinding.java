/*
 * Holds the views of a card with a loading state: its ConstraintLayout root, three images, a
 * linear container, a progress bar and three text views. Fields are public and final, assigned
 * once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingCardBinding extends ViewDataBinding {
  /**
   * rootLayout is stored like the other fields. The View passed as _root goes to ViewDataBinding
   * separately, and the constructor does not check that the two are the same view.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final LinearLayout container;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView statusText;

  protected LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      LinearLayout container, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}
