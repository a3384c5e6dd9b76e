/*
 * Holds a detail card's root layout, a frame, an image, title and subtitle texts, a
 * ReadMoreTextView for the description, three info texts and a ViewPager2. Every reference is set
 * once by the constructor and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valteria.android.view.ReadMoreTextView;

public abstract class ReadMoreBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout frame;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Typed as ReadMoreTextView rather than TextView; any expand or collapse behaviour lives in that
   * class, not in this binding.
   */
  public final ReadMoreTextView descriptionText;

  public final TextView infoOne;

  public final TextView infoTwo;

  public final TextView infoThree;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it, and this binding sets none.
   */
  public final ViewPager2 pager;

  /**
   * Ten views are stored in declaration order after the base class records the root.
   */
  protected ReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout frame, ImageView image, TextView titleText,
      TextView subtitleText, ReadMoreTextView descriptionText, TextView infoOne, TextView infoTwo,
      TextView infoThree, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frame = frame;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.pager = pager;
  }
}
