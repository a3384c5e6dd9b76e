/*
 * Exposes the views of a user review row as public final fields, assigned once by the constructor
 * from whichever concrete binding maps the layout. The shimmer field holds a nested binding rather
 * than a view, so callers reach the placeholder's views through it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.view.ReadMoreTextView;

/**
 * Abstract binding of row_hotel_user_review with the views its callers use.
 */
public abstract class ReviewListBinding extends ViewDataBinding {
  /**
   * Typed as ShimmerBinding4, the base class of ReviewShimmerBinding, so it holds an included
   * layout's binding and not a single view.
   */
  public final ShimmerBinding4 layoutShimmer;

  public final CardView cardViewReviewScore;

  public final TextView textView1;

  public final TextView textView3;

  public final TextView textView4;

  public final ReadMoreTextView readMoreTextView;

  public final TextView textViewReviewScore;

  public final RecyclerView recyclerViewPhotoLayout;

  /**
   * Subclasses pass the views by position; with four TextView parameters in a row, a swapped
   * argument still compiles.
   */
  protected ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerBinding4 layoutShimmer,
      CardView cardViewReviewScore,
      TextView textView1,
      TextView textView3,
      TextView textView4,
      ReadMoreTextView readMoreTextView,
      TextView textViewReviewScore,
      RecyclerView recyclerViewPhotoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
    this.cardViewReviewScore = cardViewReviewScore;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.readMoreTextView = readMoreTextView;
    this.textViewReviewScore = textViewReviewScore;
    this.recyclerViewPhotoLayout = recyclerViewPhotoLayout;
  }
}
