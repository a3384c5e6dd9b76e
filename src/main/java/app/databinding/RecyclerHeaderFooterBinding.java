/*
 * Abstract binding that holds a recycler list plus two included layout bindings, a header and a
 * footer. The protected constructor assigns each of them once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderFooterBinding extends ViewDataBinding {

  public final TitleValueTextBinding header;
  public final CountryCodesSearchBinding footer;
  public final RecyclerView list;

  protected RecyclerHeaderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleValueTextBinding header, CountryCodesSearchBinding footer,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.list = list;
  }
}
