/*
 * Binds a hotel list layout that has five included sub-layouts. The constructor maps a 14-slot
 * view array, passes views and included bindings to the superclass, registers each included
 * binding as contained and then calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings each act first on this binding's dirty flag and then on the toolbar, date,
 * price, footer and calendar bindings, so one rebind reaches all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelListBinding3 extends BackDateBannerBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 is the array size, matching the count given to mapBindings. Includes and ids together
    // fill slots 2 through 13, and slots 0 and 1 hold the two parent views.
    sIncludes =  new ViewDataBinding.IncludedLayouts(14);
    // The view at slot 0 contains two included layouts, stored at slots 3 and 4.
    sIncludes.setIncludes(0, new String[] {"item_hotel_list_banner", "layout_item_hotel_list"}, new int[] {3, 4}, new int[] {com.valteria.android.R.layout.item_hotel_list_banner, com.valteria.android.R.layout.layout_item_hotel_list});
    // The view at slot 1, kept below as rootLayout11, contains three more includes at slots 5, 6
    // and 7.
    sIncludes.setIncludes(1, new String[] {"layout_cross_sale_banner", "layout_login_banner", "layout_limited_result"}, new int[] {5, 6, 7}, new int[] {com.valteria.android.R.layout.layout_cross_sale_banner, com.valteria.android.R.layout.layout_login_banner, com.valteria.android.R.layout.layout_limited_result});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_shimmer, 2);
    sViewsWithIds.put(R.id.appbar_whitespace, 8);
    sViewsWithIds.put(R.id.quickfilter_whitespace, 9);
    sViewsWithIds.put(R.id.backDateBannerView, 10);
    sViewsWithIds.put(R.id.space_banner, 11);
    sViewsWithIds.put(R.id.group_banner, 12);
    sViewsWithIds.put(R.id.barrier_banner, 13);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout11;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public HotelListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Included bindings run their pending work here, in the same pass, after this binding's flag
    // is cleared.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(dateBinding);
    executeBindingsOn(priceBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(calendarBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (dateBinding.hasPendingBindings()) {
        return true;
    }
    if (priceBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (calendarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is 1 << 5, the bit just past the five local fields passed to the superclass; any
        // nonzero value marks a pass as pending.
        mDirtyFlags = 32;
    }
    // Each included binding is invalidated too, so the next executeBindings pass rebinds them as
    // well.
    toolbarBinding.invalidateAll();
    dateBinding.invalidateAll();
    priceBinding.invalidateAll();
    footerBinding.invalidateAll();
    calendarBinding.invalidateAll();
    requestRebind();
  }
  private HotelListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 5 matches the five included bindings registered below. Arguments follow the superclass
        // parameter order, not slot order: slot 8 comes first and slot 0 sixth.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (com.valteria.android.view.backdate.BackDateBannerView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (AnimatedCardBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ItemDualImageBinding) bindings[5]
            , (ViewPagerCardBinding) bindings[4]
            , (TextRowBinding) bindings[7]
            , (TextImageBinding) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.legacy.widget.Space) bindings[11]
            , (android.view.View) bindings[2]
            );
        // setContainedBinding links each included binding to this one as its container, using the
        // fields the superclass constructor just assigned.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setContainedBinding(this.priceBinding);
        setContainedBinding(this.dateBinding);
        setContainedBinding(this.calendarBinding);
        setContainedBinding(this.footerBinding);
        this.rootLayout11 = (android.widget.LinearLayout) bindings[1];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so every field, rootLayout11 included, is set before the first
        // rebind is scheduled.
        invalidateAll();
    }
}
