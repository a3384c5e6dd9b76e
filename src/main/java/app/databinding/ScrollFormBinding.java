/*
 * Holds a frame layout, a linear layout, a NestedScrollView and five objects of distinct types
 * (ButtonCardBinding, BenefitDetailBinding, PriceBreakdownBinding2, ListContainerBinding,
 * GuidelineCardBinding) from one inflated layout. The constructor forwards setup to
 * ViewDataBinding and stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final ButtonCardBinding firstBinding;

  public final BenefitDetailBinding secondBinding;

  public final PriceBreakdownBinding2 thirdBinding;

  public final ListContainerBinding fourthBinding;

  public final GuidelineCardBinding fifthBinding;

  public final LinearLayout contentContainer;

  /**
   * NestedScrollView holds one direct child and, unlike a plain ScrollView, can act as a nested
   * scrolling parent or child.
   */
  public final NestedScrollView scrollView;

  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ButtonCardBinding firstBinding,
      BenefitDetailBinding secondBinding, PriceBreakdownBinding2 thirdBinding,
      ListContainerBinding fourthBinding, GuidelineCardBinding fifthBinding,
      LinearLayout contentContainer, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.firstBinding = firstBinding;
    this.secondBinding = secondBinding;
    this.thirdBinding = thirdBinding;
    this.fourthBinding = fourthBinding;
    this.fifthBinding = fifthBinding;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
  }
}
