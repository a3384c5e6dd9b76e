/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates
 * next to databinding-runtime (not served). The app declares no binding adapters, so the component
 * has no methods; it is only passed through inflate/bind to the generated binding classes.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
