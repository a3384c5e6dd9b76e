/*
 * Holds final references to a RecyclerView, a TextView and a plain View. The protected constructor
 * hands the component, root and local field count to ViewDataBinding before storing them, and a
 * subclass supplies all three.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding2 extends ViewDataBinding {
   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView emptyText;

   @NonNull
   public final View progressView;

   protected RecyclerSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
         RecyclerView recyclerView, TextView emptyText, View progressView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.progressView = progressView;
   }
}
