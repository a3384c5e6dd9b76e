/*
 * Gives typed access to the views of one layout: a button, several layouts, a scroll view, two
 * texts and two nested bindings for included sections. Every field is final and is set once by the
 * protected constructor, which first hands the shared arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonSectionBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout topLayout;

  public final FrameLayout frameLayout;

  /**
   * Typed as another binding class rather than a View, so the included section's own views are
   * reached through this object's fields.
   */
  public final SearchFormBinding3 counterView;

  public final ScrollView scrollView;

  public final TripDetailBinding sectionView;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final TextView text1;

  public final TextView text2;

  protected ButtonSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout topLayout, FrameLayout frameLayout,
      SearchFormBinding3 counterView, ScrollView scrollView, TripDetailBinding sectionView,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topLayout = topLayout;
    this.frameLayout = frameLayout;
    this.counterView = counterView;
    this.scrollView = scrollView;
    this.sectionView = sectionView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.text1 = text1;
    this.text2 = text2;
  }
}
