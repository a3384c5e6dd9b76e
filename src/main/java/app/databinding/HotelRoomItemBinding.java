/*
 * Binds one room row: a container holding room info, a picture, a name and a detail button,
 * facility rows of icons and labels, and size and bed rows. It also holds a reward text, a price
 * block with discount, original, additional-discount and final prices and a tax label, an
 * availability text, a choose button, and one nested binding for an included badge layout. The
 * public constructor scans the root into thirty-five slots. The private one passes them to the
 * parent, keeps the root and links the nested binding, and the rebind methods forward each step to
 * that child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HotelRoomItemBinding extends MainScreenBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Thirty-five matches the scan's slot count. The include tag inside the view at slot 1
        // becomes a nested binding in slot 2, which the private constructor casts to the nested
        // binding type.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        includes.setIncludes(1, 
            new String[] {"layout_hotel_badge"},
            new int[] {2},
            new int[] {com.valteria.android.R.layout.layout_hotel_badge});
        // Ids fill slots 3 to 34 one for one, so the highest is one below the count of 35; adding
        // a view needs a new slot and a larger count.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.valteria.android.R.id.linear_layout_room_info, 3);
        viewIds.put(com.valteria.android.R.id.image_view_room_picture, 4);
        viewIds.put(com.valteria.android.R.id.text_view_room_name, 5);
        viewIds.put(com.valteria.android.R.id.button_detail, 6);
        viewIds.put(com.valteria.android.R.id.linear_layout_facilities, 7);
        viewIds.put(com.valteria.android.R.id.linear_layout_wifi, 8);
        viewIds.put(com.valteria.android.R.id.image_view_wifi, 9);
        viewIds.put(com.valteria.android.R.id.text_view_wifi, 10);
        viewIds.put(com.valteria.android.R.id.image_view_breakfast, 11);
        viewIds.put(com.valteria.android.R.id.text_view_breakfast, 12);
        viewIds.put(com.valteria.android.R.id.linear_layout_refund, 13);
        viewIds.put(com.valteria.android.R.id.image_view_refund, 14);
        viewIds.put(com.valteria.android.R.id.text_view_refund, 15);
        viewIds.put(com.valteria.android.R.id.image_view_capacity, 16);
        viewIds.put(com.valteria.android.R.id.text_view_capacity, 17);
        viewIds.put(com.valteria.android.R.id.layout_room_size, 18);
        viewIds.put(com.valteria.android.R.id.image_view_room_size, 19);
        viewIds.put(com.valteria.android.R.id.text_view_room_size, 20);
        viewIds.put(com.valteria.android.R.id.layout_bed_type, 21);
        viewIds.put(com.valteria.android.R.id.image_view_bed_type, 22);
        viewIds.put(com.valteria.android.R.id.text_view_bed_type, 23);
        viewIds.put(com.valteria.android.R.id.text_view_pepe_reward, 24);
        viewIds.put(com.valteria.android.R.id.linear_layout_discount_price, 25);
        viewIds.put(com.valteria.android.R.id.text_view_discount, 26);
        viewIds.put(com.valteria.android.R.id.text_view_original_price, 27);
        viewIds.put(com.valteria.android.R.id.view_crossed, 28);
        viewIds.put(com.valteria.android.R.id.text_view_additional_discount, 29);
        viewIds.put(com.valteria.android.R.id.text_view_final_price, 30);
        viewIds.put(com.valteria.android.R.id.layout_price_with_tax_info, 31);
        viewIds.put(com.valteria.android.R.id.text_view_label_tax, 32);
        viewIds.put(com.valteria.android.R.id.text_view_available_room, 33);
        viewIds.put(com.valteria.android.R.id.button_choose_room, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public HotelRoomItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 35, includes, viewIds));
    }
    private HotelRoomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local-field count 1 covers the single nested binding, and invalidateAll uses 0x2 (1 <<
        // 1), the bit above it. The argument list is positional, so its order must match the
        // parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (app.databinding.CardImageTextBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[28]
            );
        // The root in slot 0 was found by its tag, which is cleared now that the reference is
        // held.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Makes this binding the container of the badge binding, so rebinds that it requests are
        // forwarded here.
        setContainedBinding(this.headerBinding);
        // Tagged views keep their scan tags until cleared, so this one is cleared too.
        this.rowFour.setTag(null);
        // The root is tagged first, and the full invalidation that schedules the first bind comes
        // last.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's invalidate-all bit; the child is dirtied separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the badge binding still
        // counts, so the row reports it is not yet bound.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of this row's own is bound, so clearing the flag is its whole work; the
            // nested binding is then flushed in the same pass.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
