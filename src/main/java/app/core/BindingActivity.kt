/*
 * Base activity that inflates its layout through data binding: onCreate sets the content view from
 * getLayoutId() and keeps the generated binding.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@SuppressLint("Registered")
abstract class BindingActivity<DB : ViewDataBinding> : BaseActivity() {
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so reading it before this line has run throws.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }
}
