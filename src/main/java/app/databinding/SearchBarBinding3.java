/*
 * Keeps an EditText, a RecyclerView and a Toolbar of one layout as public final fields on a
 * ViewDataBinding, stored once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile.
   */
  protected SearchBarBinding3(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, EditText searchInput, RecyclerView resultList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.toolbar = toolbar;
  }
}
