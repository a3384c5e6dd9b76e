/*
 * Concrete binding for a list screen whose ConstraintLayout root contains two included layouts and
 * a RecyclerView. mapBindings fills a four-slot array: slot 0 holds the root, slots 1 and 2 the
 * included toolbar-search and empty-result layouts, and slot 3 the RecyclerView. The private
 * constructor hands these to HeaderFooterRecyclerBinding and registers the included bindings as
 * contained. Executing, checking and invalidating are all forwarded to the headerLayout and
 * footerLayout bindings, which keeps the child bindings in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class CityListBinding extends HeaderFooterRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Four slots in total. Index 0, the root, owns two includes, and the layout names at slots 1
    // and 2 are paired with their layout resources in the same order.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
      new String[] {"layout_toolbar_search", "layout_empty_result"},
      new int[] {1, 2},
      new int[] {R.layout.layout_toolbar_search,
        R.layout.layout_empty_result});
  }

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycle_view_list_city, 3);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public CityListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 is passed along with the two included bindings and the RecyclerView.
    // Slot 2 goes first as ButtonTextBinding3, and slot 1 follows as CountryCodesSearchBinding.
    super(bindingComponent, root, 2
        , (ButtonTextBinding3) bindings[2]
        , (CountryCodesSearchBinding) bindings[1]
        , (RecyclerView) bindings[3]
        );
    // setContainedBinding makes each child send its rebind requests through this binding. A change
    // in a child therefore schedules this executeBindings, which then runs the child.
    setContainedBinding(this.headerLayout);
    setContainedBinding(this.footerLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The children run only after this binding's flags are cleared, the footer before the header.
    ViewDataBinding.executeBindingsOn(footerLayout);
    ViewDataBinding.executeBindingsOn(headerLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, even when this binding's own flags are
    // zero.
    if (footerLayout.hasPendingBindings()) {
      return true;
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // Both children are reset as well, so the next rebind refreshes the whole tree and not just
    // this binding.
    footerLayout.invalidateAll();
    headerLayout.invalidateAll();
    requestRebind();
  }
}
