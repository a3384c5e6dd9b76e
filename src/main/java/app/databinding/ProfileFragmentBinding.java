/*
 * Binds the profile screen: views in slots 0–2 contain thirteen included layouts (a toolbar, a
 * login-or-register block, a profile summary and ten menu rows), alongside two groups, separators
 * and an app version label. sIncludes tells mapBindings which slots the included bindings land in,
 * and sViewsWithIds places the plain views in slots 16–27. The constructor hands slots 2–27 to the
 * superclass, keeps slots 0 and 1, and registers each nested binding as contained.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's flags and then
 * on all thirteen nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileFragmentBinding extends DetailBinding {

  /**
   * Sized 28 to match the slot count given to mapBindings; each setIncludes call names a slot
   * holding a parent view and the slots its included layouts' bindings fill.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new IncludedLayouts(28);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the toolbar include, whose binding goes into slot 3.
    sIncludes.setIncludes(0, new String[] {"toolbar_sso"}, new int[] {3}, new int[] {
        com.valteria.android.R.layout.toolbar_sso});
    // Slot 1 holds two includes, bound into slots 4 and 5.
    sIncludes.setIncludes(1, new String[] {"layout_login_or_register", "layout_profile_summary"}, new int[] {4, 5}, new int[] {
        com.valteria.android.R.layout.layout_login_or_register, com.valteria.android.R.layout.layout_profile_summary});
    // Slot 2 holds ten copies of the same menu row layout, bound into slots 6 through 15, so one
    // layout id yields ten separate bindings.
    sIncludes.setIncludes(2, new String[] {"layout_profile_menu", "layout_profile_menu", "layout_profile_menu", "layout_profile_menu", "layout_profile_menu", "layout_profile_menu", "layout_profile_menu", "layout_profile_menu", "layout_profile_menu", "layout_profile_menu"}, new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[] {
        com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu, com.valteria.android.R.layout.layout_profile_menu});
  }

  static {
    // Numbering starts at 16 because slots 0–15 are taken by the three tagged containers and the
    // thirteen includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valteria.android.R.id.group_menu_authenticated, 16);
    sViewsWithIds.put(com.valteria.android.R.id.group_menu_unauthenticated, 17);
    sViewsWithIds.put(com.valteria.android.R.id.separator_edit_profile, 18);
    sViewsWithIds.put(com.valteria.android.R.id.separator_passenger_list, 19);
    sViewsWithIds.put(com.valteria.android.R.id.separator_setting, 20);
    sViewsWithIds.put(com.valteria.android.R.id.separator_referral, 21);
    sViewsWithIds.put(com.valteria.android.R.id.separator_manage_session, 22);
    sViewsWithIds.put(com.valteria.android.R.id.separator_faq, 23);
    sViewsWithIds.put(com.valteria.android.R.id.separator_terms_condition, 24);
    sViewsWithIds.put(com.valteria.android.R.id.separator_privacy_policy, 25);
    sViewsWithIds.put(com.valteria.android.R.id.separator_newsletter, 26);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_app_version, 27);
  }

  private long mDirtyFlags = -1L;
  /**
   * Slots 0 and 1 are not handed to the superclass; they are held here so their tags can be
   * cleared.
   */
  private final LinearLayout mBoundView0;
  private final ConstraintLayout mBoundView1;

  public ProfileFragmentBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
  }

  private ProfileFragmentBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // 13 is the local field count reserved in the base class; the arguments cover slots 2–27 once
    // each in the superclass parameter order, with nested bindings cast to their binding types.
    super(bindingComponent, view, 13, (ConstraintLayout) bindings[2],
        (Group) bindings[16],
        (Group) bindings[17],
        (DualButtonBinding) bindings[4],
        (ItemIconTextBinding) bindings[6],
        (ItemIconTextBinding) bindings[11],
        (ItemIconTextBinding) bindings[10],
        (ItemIconTextBinding) bindings[14],
        (ItemIconTextBinding) bindings[7],
        (ItemIconTextBinding) bindings[13],
        (ItemIconTextBinding) bindings[9],
        (ItemIconTextBinding) bindings[15],
        (ItemIconTextBinding) bindings[8],
        (ItemIconTextBinding) bindings[12],
        (AvatarShimmerBinding) bindings[5],
        (View) bindings[18],
        (View) bindings[23],
        (View) bindings[22],
        (View) bindings[26],
        (View) bindings[19],
        (View) bindings[25],
        (View) bindings[21],
        (View) bindings[20],
        (View) bindings[24],
        (TextView) bindings[27],
        (ToolbarCardBinding) bindings[3]
    );
    this.rootLayout.setTag(null);
    // Registering each nested binding as contained routes its rebind requests through this
    // binding, so one rebind here also refreshes it; this happens before invalidateAll below, so
    // the nested invalidations it triggers are routed here.
    setContainedBinding(this.headerInclude);
    setContainedBinding(this.itemOne);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.itemThree);
    setContainedBinding(this.itemFour);
    setContainedBinding(this.itemFive);
    setContainedBinding(this.itemSix);
    setContainedBinding(this.itemSeven);
    setContainedBinding(this.itemEight);
    setContainedBinding(this.itemNine);
    setContainedBinding(this.itemTen);
    setContainedBinding(this.itemEleven);
    this.mBoundView0 = (LinearLayout) bindings[0];
    this.mBoundView0.setTag(null);
    this.mBoundView1 = (ConstraintLayout) bindings[1];
    this.mBoundView1.setTag(null);
    setContainedBinding(this.footerInclude);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Own flags are cleared first; each executeBindingsOn call then runs a nested binding's
      // pending work, so one pass of this binding brings all thirteen up to date.
      mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(footerInclude);
    ViewDataBinding.executeBindingsOn(headerInclude);
    ViewDataBinding.executeBindingsOn(itemEleven);
    ViewDataBinding.executeBindingsOn(itemOne);
    ViewDataBinding.executeBindingsOn(itemFive);
    ViewDataBinding.executeBindingsOn(itemNine);
    ViewDataBinding.executeBindingsOn(itemSeven);
    ViewDataBinding.executeBindingsOn(itemThree);
    ViewDataBinding.executeBindingsOn(itemTwo);
    ViewDataBinding.executeBindingsOn(itemTen);
    ViewDataBinding.executeBindingsOn(itemSix);
    ViewDataBinding.executeBindingsOn(itemFour);
    ViewDataBinding.executeBindingsOn(itemEight);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A nested binding with pending work makes the whole tree pending even when this binding's own
    // flags are zero; checking stops at the first true.
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (itemEleven.hasPendingBindings()) {
      return true;
    }
    if (itemOne.hasPendingBindings()) {
      return true;
    }
    if (itemFive.hasPendingBindings()) {
      return true;
    }
    if (itemNine.hasPendingBindings()) {
      return true;
    }
    if (itemSeven.hasPendingBindings()) {
      return true;
    }
    if (itemThree.hasPendingBindings()) {
      return true;
    }
    if (itemTwo.hasPendingBindings()) {
      return true;
    }
    if (itemTen.hasPendingBindings()) {
      return true;
    }
    if (itemSix.hasPendingBindings()) {
      return true;
    }
    if (itemFour.hasPendingBindings()) {
      return true;
    }
    if (itemEight.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8192 is 1L << 13, the bit just above the 13 local field slots declared in the super call.
      mDirtyFlags = 8192L;
    }
    // Every nested binding is invalidated too; because each is contained, their rebind requests
    // fold into the single requestRebind below.
    footerInclude.invalidateAll();
    headerInclude.invalidateAll();
    itemEleven.invalidateAll();
    itemOne.invalidateAll();
    itemFive.invalidateAll();
    itemNine.invalidateAll();
    itemSeven.invalidateAll();
    itemThree.invalidateAll();
    itemTwo.invalidateAll();
    itemTen.invalidateAll();
    itemSix.invalidateAll();
    itemFour.invalidateAll();
    itemEight.invalidateAll();
    requestRebind();
  }
}
