/*
 * Holds a RecyclerView and two nested binding objects, headerLayout and footerLayout, whose own
 * fields reach the views inside them. The constructor stores references only.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderFooterRecyclerBinding extends ViewDataBinding {
    public final ButtonTextBinding3 headerLayout;
    public final CountryCodesSearchBinding footerLayout;
    public final RecyclerView recyclerView;

    /**
     * Parameter names follow the binding types rather than the fields: buttonTextBinding3 becomes
     * headerLayout and countryCodesSearchBinding becomes footerLayout.
     */
    protected HeaderFooterRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount, final ButtonTextBinding3 buttonTextBinding3, final CountryCodesSearchBinding countryCodesSearchBinding, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = buttonTextBinding3;
        this.footerLayout = countryCodesSearchBinding;
        this.recyclerView = recyclerView;
    }
}
