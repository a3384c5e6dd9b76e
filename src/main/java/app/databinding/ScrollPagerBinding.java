/*
 * Keeps final references to one layout's views: a horizontal scroll view, an image, a container, a
 * RecyclerView, three text views and a ViewPager. Each is set once by the protected constructor,
 * after the data binding base class receives the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ScrollPagerBinding extends ViewDataBinding {
  public final HorizontalScrollView scrollView;

  public final ImageView imageView;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView priceText;

  /**
   * This is the ViewPager from androidx.viewpager, not ViewPager2. It shows no pages until calling
   * code sets a PagerAdapter on it.
   */
  public final ViewPager viewPager;

  protected ScrollPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView scrollView, ImageView imageView, LinearLayout container,
      RecyclerView recyclerView, TextView titleText, TextView descriptionText,
      TextView priceText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.viewPager = viewPager;
  }
}
