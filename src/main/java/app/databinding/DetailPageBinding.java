/*
 * Collects thirty-five references from one inflated layout: an action button, a constraint Group,
 * three guidelines, an icon, an object of type RowSingleTextWithChevronBinding, seven linear
 * layouts, sixteen text views and five divider views. The constructor forwards the root and
 * component to ViewDataBinding, then copies each argument into the matching final field. Nothing
 * in the class reads or changes those fields later, so all work on the screen goes through them
 * from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding extends ViewDataBinding {
  public final Button actionButton;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing it affects several views together.
   */
  public final Group group;

  /**
   * Guidelines draw nothing; they only serve as anchors for other views' constraints inside a
   * ConstraintLayout.
   */
  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final Guideline thirdGuideline;

  public final ImageView iconImage;

  /**
   * Holds the RowSingleTextWithChevronBinding passed in, stored like the view fields and never
   * replaced.
   */
  public final RowSingleTextWithChevronBinding contentBinding;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final LinearLayout seventhLayout;

  /**
   * The sixteen text fields share one type and are matched to constructor arguments purely by
   * position. Reordering the parameter list without matching every call would compile and silently
   * swap texts.
   */
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  public final TextView fifteenthText;

  public final TextView sixteenthText;

  /**
   * Divider fields are typed as plain View, so only generic View calls such as setVisibility apply
   * without a cast.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  public final View fifthDivider;

  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Group group, Guideline firstGuideline, Guideline secondGuideline,
      Guideline thirdGuideline, ImageView iconImage, RowSingleTextWithChevronBinding contentBinding,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout,
      LinearLayout seventhLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
      TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
      TextView fifteenthText, TextView sixteenthText, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider, View fifthDivider) {
    // The count passed on sizes the base class's set of tracked observable variables; it is
    // independent of how many view references are stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.group = group;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.iconImage = iconImage;
    this.contentBinding = contentBinding;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
  }
}
