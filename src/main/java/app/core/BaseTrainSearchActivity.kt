/*
 * Binding activity base that keeps TrainSearchState.trainSearch across recreation. It saves the
 * value in the instance bundle under the TrainSearchModelView class name and restores it in
 * onCreate.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.TrainSearchState
import com.valteria.android.presentation.model.train.TrainSearchModelView

@SuppressLint("Registered")
abstract class BaseTrainSearchActivity<T : ViewDataBinding> : BindingActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(TrainSearchModelView::class.java.name) as? TrainSearchModelView)?.run {
            TrainSearchState.trainSearch = this
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(
                TrainSearchModelView::class.java.name,
                TrainSearchState.trainSearch
        )
    }
}
