/*
 * Concrete binding for a room-info layout with a LinearLayout root and seventeen views reached by
 * id: six ImageViews, five nested LinearLayouts and six TextViews. mapBindings walks the tree into
 * an eighteen-slot array, with slot 0 as the root and slots 1 to 17 numbered as in the id table.
 * The constructor hands slots 1 to 17 to the superclass, grouped by view type, and keeps the root
 * in a private field. Nothing is bound to variables, so executeBindings only resets the flag that
 * invalidateAll sets to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RoomInfoBinding extends RoomInfoBaseBinding  {

    /**
     * There are no included layouts, so mapBindings works from the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        // Each id maps to a unique slot from 1 to 17; slot 0 is reserved for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linear_layout_room_info, 1);
        viewIdMap.put(R.id.image_view_room_picture, 2);
        viewIdMap.put(R.id.text_view_room_name, 3);
        viewIdMap.put(R.id.img_chevron, 4);
        viewIdMap.put(R.id.linear_layout_wifi, 5);
        viewIdMap.put(R.id.image_view_wifi, 6);
        viewIdMap.put(R.id.text_view_wifi, 7);
        viewIdMap.put(R.id.layout_bed_type, 8);
        viewIdMap.put(R.id.image_view_bed_type, 9);
        viewIdMap.put(R.id.text_view_bed_type, 10);
        viewIdMap.put(R.id.image_view_capacity, 11);
        viewIdMap.put(R.id.text_view_capacity, 12);
        viewIdMap.put(R.id.layout_room_size, 13);
        viewIdMap.put(R.id.image_view_room_size, 14);
        viewIdMap.put(R.id.text_view_room_size, 15);
        viewIdMap.put(R.id.text_view_available_room, 16);
        viewIdMap.put(R.id.layout_plan_list, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RoomInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is root slot 0 plus the 17 id entries. Any index in the table at or above this
        // size would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedBindings, viewIdMap));
    }
    private RoomInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each type group the order follows the superclass parameters, not the slot
        // numbers. For example, the first ImageView passed is slot 9, image_view_bed_type, and the
        // first TextView is slot 16, text_view_available_room.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // The root is not a superclass parameter, so it is kept here, taken from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups on the root view return it.
        setRootTag(root);
        // The field initializer has already set dirtyFlags to -1; this narrows it to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so a 64-bit write from another thread is
            // never seen half-done.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
