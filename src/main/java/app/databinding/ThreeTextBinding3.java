/*
 * Keeps three texts of a layout as public final fields. A concrete subclass assigns them once
 * through the protected constructor, after the root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected ThreeTextBinding3(final Object bindingComponent, final View root_, final int localFieldCount, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(bindingComponent, root_, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
