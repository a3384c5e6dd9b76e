/*
 * Exposes the views of a scrolling detail screen: a button, a card, header and content
 * ConstraintLayouts, two FrameLayouts, an image, a NestedScrollView, a RecyclerView, and four
 * texts including price and footer. No variables or setters are declared, only final view
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
  public final Button button;

  public final CardView card;

  public final ConstraintLayout headerLayout;

  /**
   * mapFrame and frame are both plain FrameLayout and differ only by name, so their order in the
   * constructor call decides which is which.
   */
  public final FrameLayout mapFrame;

  public final ImageView image;

  public final FrameLayout frame;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set, and this binding
   * assigns neither.
   */
  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView footerText;

  /**
   * Thirteen views follow the base arguments. The two ConstraintLayouts, two FrameLayouts and four
   * TextViews share types, so swapped arguments still compile but bind the wrong widgets.
   */
  protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView card, ConstraintLayout headerLayout, FrameLayout mapFrame,
      ImageView image, FrameLayout frame, ConstraintLayout contentLayout,
      NestedScrollView scrollView, RecyclerView list, TextView titleText, TextView subtitleText,
      TextView priceText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.headerLayout = headerLayout;
    this.mapFrame = mapFrame;
    this.image = image;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
  }
}
