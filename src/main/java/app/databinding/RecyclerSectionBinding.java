/*
 * Gives typed access to a screen section: two constraint layouts with their groups and guidelines,
 * images, six linear layouts, a RecyclerView, a scroll view, spacers, plain views, seven texts and
 * two nested bindings for a header and a footer. The protected constructor takes all of them and
 * passes the component, root and field count to ViewDataBinding. It then sets each final field
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public final ConstraintLayout rootConstraint;

  public final ConstraintLayout contentConstraint;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so changing one
   * group's visibility affects several views at once.
   */
  public final Group group1;

  public final Group group2;

  /**
   * Guidelines are invisible anchors that other views can be constrained to; moving a guideline
   * shifts everything constrained to it.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  /**
   * Typed as SingleButtonBinding rather than a View, so the header's views are reached through
   * that binding.
   */
  public final SingleButtonBinding headerView;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final LinearLayout linear3;

  public final LinearLayout linear4;

  public final LinearLayout linear5;

  public final LinearLayout linear6;

  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  /**
   * The divider and view1 to view3 are typed only as View. Any View subclass in the layout fits,
   * but widget-specific methods need a cast.
   */
  public final View divider;

  public final Space space1;

  public final Space space2;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  /**
   * The footer is also a nested binding, of type ToolbarBinding4.
   */
  public final ToolbarBinding4 footerView;

  public final View view1;

  public final View view2;

  public final View view3;

  /**
   * Thirty-four views follow the three base arguments, and argument order alone decides which
   * field gets each one.
   */
  protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootConstraint, ConstraintLayout contentConstraint, Group group1,
      Group group2, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, ImageView image1, ImageView image2, ImageView image3,
      SingleButtonBinding headerView, LinearLayout linear1, LinearLayout linear2,
      LinearLayout linear3, LinearLayout linear4, LinearLayout linear5, LinearLayout linear6,
      RecyclerView recyclerView, ScrollView scrollView, View divider, Space space1, Space space2,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
      TextView text7, ToolbarBinding4 footerView, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootConstraint = rootConstraint;
    this.contentConstraint = contentConstraint;
    this.group1 = group1;
    this.group2 = group2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.headerView = headerView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.divider = divider;
    this.space1 = space1;
    this.space2 = space2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.footerView = footerView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }
}
