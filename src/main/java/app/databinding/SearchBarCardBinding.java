/*
 * Binds a layout in which a LinearLayout content container at slot 1 holds two includes of the
 * same card information layout, plus a separator view found by id. The two included bindings,
 * headerSection and footerSection, are registered as contained bindings. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first, then the
 * header, then the footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class SearchBarCardBinding extends ContentContainerBinding {
  private static final IncludedLayouts sIncludes =
      new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  static {
    // The same layout is included twice under host slot 1. The listed order puts the first include
    // in slot 2 and the second in slot 3, which the constructor passes, in that order, as the two
    // ConstraintImageTextBinding arguments.
    sIncludes.setIncludes(1, 
        new String[] {"layout_card_information", "layout_card_information"},
        new int[] {2, 3},
        new int[] {R.layout.layout_card_information, R.layout.layout_card_information});
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearchBarSeparator, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;

  public SearchBarCardBinding(DataBindingComponent bindingComponent, View root) {
    // The five slots are: root 0, content host 1, includes 2 and 3, and separator 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SearchBarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[1]
        , (app.databinding.ConstraintImageTextBinding) bindings[2]
        , (app.databinding.ConstraintImageTextBinding) bindings[3]
        , (android.view.View) bindings[4]
        );
    // The two tag-located views, the host and the root, have their lookup tags cleared. The
    // includes are registered before invalidateAll reaches them.
    this.contentLayout.setTag(null);
    setContainedBinding(this.headerSection);
    setContainedBinding(this.footerSection);
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4l;
    }
    headerSection.invalidateAll();
    footerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true at the first of header or footer that has pending work.
    if (headerSection.hasPendingBindings()) {
        return true;
    }
    if (footerSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(headerSection);
    executeBindingsOn(footerSection);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
