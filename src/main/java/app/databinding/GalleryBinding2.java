/*
 * Holds a CardView, a page indicator, a ScrollView and a HeightWrappingViewPager from one layout
 * as public final fields of a ViewDataBinding, supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.views.HeightWrappingViewPager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class GalleryBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed to an external indicator view; this class only stores it and does not connect it to
   * imagePager.
   */
  @NonNull
  public final IndefinitePagerIndicator pageIndicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HeightWrappingViewPager imagePager;

  /**
   * Each parameter has its own type, so a misordered call fails to compile.
   */
  protected GalleryBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CardView cardView, IndefinitePagerIndicator pageIndicator,
      ScrollView scrollView, HeightWrappingViewPager imagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pageIndicator = pageIndicator;
    this.scrollView = scrollView;
    this.imagePager = imagePager;
  }
}
