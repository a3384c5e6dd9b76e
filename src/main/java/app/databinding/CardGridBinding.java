/*
 * Exposes a card, its constraint layout, two titles and four objects of type GuidelineBinding2
 * from one inflated layout. Each is assigned once in the constructor and fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
  public final CardView rootCard;

  public final ConstraintLayout rootLayout;

  /**
   * The four fields of this type are filled strictly by constructor position, so swapping
   * arguments would silently swap which object each name refers to.
   */
  public final GuidelineBinding2 firstCardBinding;

  public final GuidelineBinding2 secondCardBinding;

  public final GuidelineBinding2 thirdCardBinding;

  public final GuidelineBinding2 fourthCardBinding;

  public final TextView firstTitle;

  public final TextView secondTitle;

  protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, ConstraintLayout rootLayout, GuidelineBinding2 firstCardBinding,
      GuidelineBinding2 secondCardBinding, GuidelineBinding2 thirdCardBinding,
      GuidelineBinding2 fourthCardBinding, TextView firstTitle, TextView secondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.firstCardBinding = firstCardBinding;
    this.secondCardBinding = secondCardBinding;
    this.thirdCardBinding = thirdCardBinding;
    this.fourthCardBinding = fourthCardBinding;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
  }
}
