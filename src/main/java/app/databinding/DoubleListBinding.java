/*
 * Holds references to a layout with two lists, two icons, three texts, a root linear layout and a
 * footer layout. The protected constructor sets all of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DoubleListBinding extends ViewDataBinding {
    /**
     * The first, second and third prefixes reflect constructor position only; nothing in this
     * class ties a field to a place on screen.
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Parameters come in three same-typed groups: two icons, two lists and three texts. Within any
     * group a mix-up compiles and silently points a field at the wrong view. References are final
     * and are stored without null checks.
     */
    protected DoubleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView firstIcon, ImageView secondIcon, LinearLayout rootLayout,
                                RecyclerView firstList, RecyclerView secondList,
                                RelativeLayout footerLayout, TextView firstText, TextView secondText,
                                TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.rootLayout = rootLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
