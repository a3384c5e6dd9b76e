/*
 * Binds a screen holding two fragment containers, a back image, header and footer bars, and a
 * content ConstraintLayout. It also holds a loading bar, a hotel RecyclerView, an empty-state
 * text, a ViewPager and two nested include bindings, and carries one HotelListMapActivity
 * variable. The views are fixed at construction, while the activity arrives later through
 * setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valteria.android.presentation.hotel.list.view.HotelListMapActivity;

public abstract class HotelListMapBinding extends ViewDataBinding {
  /**
   * Not assigned by the constructor, so it stays null until a subclass stores a value, for example
   * through setActivity; read it only after that has happened.
   */
  protected HotelListMapActivity mActivity;

  /**
   * FragmentContainerView only accepts views that belong to fragments, so fill it through a
   * FragmentManager transaction rather than adding arbitrary child views.
   */
  public final FragmentContainerView mapContainer;

  public final ImageView backImage;

  public final IconDetailBinding filterInclude;

  public final LinearLayout headerBar;

  public final ConstraintLayout contentLayout;

  public final LinearLayout footerBar;

  public final FragmentContainerView listContainer;

  public final ProgressBar loadingBar;

  public final RecyclerView hotelList;

  public final TextView emptyText;

  public final ToolbarBinding bottomSheetInclude;

  public final ViewPager pager;

  protected HotelListMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mapContainer, ImageView backImage, IconDetailBinding filterInclude,
      LinearLayout headerBar, ConstraintLayout contentLayout, LinearLayout footerBar,
      FragmentContainerView listContainer, ProgressBar loadingBar, RecyclerView hotelList,
      TextView emptyText, ToolbarBinding bottomSheetInclude, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.backImage = backImage;
    this.filterInclude = filterInclude;
    this.headerBar = headerBar;
    this.contentLayout = contentLayout;
    this.footerBar = footerBar;
    this.listContainer = listContainer;
    this.loadingBar = loadingBar;
    this.hotelList = hotelList;
    this.emptyText = emptyText;
    this.bottomSheetInclude = bottomSheetInclude;
    this.pager = pager;
  }

  /**
   * Abstract here, so storing the activity in mActivity, and whatever follows that, is left to the
   * implementing subclass.
   */
  public abstract void setActivity(HotelListMapActivity activity);
}
