/*
 * Holds typed references to a root constraint layout, an icon, a content constraint layout, a
 * RecyclerView and two texts from one layout. The protected constructor hands the shared arguments
 * to ViewDataBinding and assigns each final field in parameter order; that is the only place the
 * fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final TextView text1;

  public final TextView text2;

  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, ConstraintLayout contentLayout,
      RecyclerView recyclerView, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
  }
}
