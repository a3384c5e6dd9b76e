/*
 * Abstract binding that combines an included header binding, a recycler list, a divider, a title
 * and a subtitle. The protected constructor sets each as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {

  /**
   * Nested binding; the header's views are reached through it.
   */
  public final ImageThreeTextRowBinding header;
  public final RecyclerView list;
  public final View divider;
  public final TextView title;
  public final TextView subtitle;

  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageThreeTextRowBinding header, RecyclerView list, View divider, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
  }
}
