/*
 * Wraps an account-settings layout with a toolbar, three social-account rows, two profile-menu
 * rows and views found by id, among them a Facebook LoginButton and a logout text. The constructor
 * maps the tree into twenty slots, casts them for DetailScreenBinding, clears view tags, links six
 * included bindings and then forces a first pass. The three lifecycle methods touch only a one-bit
 * flag of their own and otherwise forward to the same six children, always in the same fixed
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.valteria.android.R;

public class AccountSettingsBinding extends DetailScreenBinding {

    // views
    private final LinearLayout rootLayout;

    /**
     * Every bit is set until construction finishes; invalidateAll then leaves only 0x40.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are twenty slots: 0 to 2 are layout views, 3 to 8 are the included bindings and 9
        // to 19 are views located through VIEW_ID_MAP.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(20);
        // Each setIncludes call names the slot of the parent view, then gives the include's layout
        // names, target slots and layout ids as parallel arrays; here the root in slot 0 holds
        // toolbar_sso at slot 3.
        INCLUDED_LAYOUTS.setIncludes(0
                , new String[]{"toolbar_sso"}
                , new int[]{3}
                , new int[]{R.layout.toolbar_sso});
        // Slot 1 holds three copies of the same layout, told apart only by their slots 4, 5 and 6.
        INCLUDED_LAYOUTS.setIncludes(1
                , new String[]{"layout_link_social_account", "layout_link_social_account", "layout_link_social_account"}
                , new int[]{4, 5, 6}
                , new int[]{R.layout.layout_link_social_account, R.layout.layout_link_social_account, R.layout.layout_link_social_account});
        INCLUDED_LAYOUTS.setIncludes(2
                , new String[]{"layout_profile_menu", "layout_profile_menu"}
                , new int[]{7, 8}
                , new int[]{R.layout.layout_profile_menu, R.layout.layout_profile_menu});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.constraint_layout_root, 9);
        VIEW_ID_MAP.put(R.id.linear_layout_menu, 10);
        VIEW_ID_MAP.put(R.id.linear_layout_change_password, 11);
        VIEW_ID_MAP.put(R.id.linear_layout_change_email, 12);
        VIEW_ID_MAP.put(R.id.text_view_social_login, 13);
        VIEW_ID_MAP.put(R.id.button_facebook, 14);
        VIEW_ID_MAP.put(R.id.separator_top, 15);
        VIEW_ID_MAP.put(R.id.separator_bottom, 16);
        VIEW_ID_MAP.put(R.id.separator_terms_condition, 17);
        VIEW_ID_MAP.put(R.id.separator_privacy_policy, 18);
        VIEW_ID_MAP.put(R.id.text_view_logout, 19);
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 equals the number of included bindings here. Slots 4 to 6 are passed in the order
        // 6, 4, 5 and slots 7 and 8 as 8, 7, so the superclass's parameter order, not slot order,
        // decides which field gets which row.
        super(bindingComponent, root, 6
                , (LoginButton) bindings[14]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (CardLayoutBinding) bindings[6]
                , (CardLayoutBinding) bindings[4]
                , (CardLayoutBinding) bindings[5]
                , (ItemIconTextBinding) bindings[8]
                , (ItemIconTextBinding) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (View) bindings[16]
                , (View) bindings[18]
                , (View) bindings[17]
                , (View) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (ToolbarCardBinding) bindings[3]);
        this.secondContainer.setTag(null);
        // A contained binding forwards its rebind requests to this binding instead of scheduling
        // its own.
        setContainedBinding(this.firstCardBinding);
        setContainedBinding(this.secondCardBinding);
        setContainedBinding(this.thirdCardBinding);
        setContainedBinding(this.firstRowBinding);
        setContainedBinding(this.secondRowBinding);
        this.fourthLinear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child passes, so any invalidation raised during
            // them stays pending.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.secondCardBinding);
        executeBindingsOn(this.thirdCardBinding);
        executeBindingsOn(this.firstCardBinding);
        executeBindingsOn(this.secondRowBinding);
        executeBindingsOn(this.firstRowBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The scan short-circuits: the first child that reports pending work ends it.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondRowBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstRowBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is 1L << 6, one bit above the six counted in the super call.
            this.dirtyFlags = 0x40L;
        }
        this.footerBinding.invalidateAll();
        this.secondCardBinding.invalidateAll();
        this.thirdCardBinding.invalidateAll();
        this.firstCardBinding.invalidateAll();
        this.secondRowBinding.invalidateAll();
        this.firstRowBinding.invalidateAll();
        requestRebind();
    }

}
