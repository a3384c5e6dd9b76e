/*
 * Shows one refund step from a RefundSummary passed in the fragment arguments, as a step label, a
 * percent text and a progress bar animated over one second. create stores the summary under a key
 * that onFragmentViewReady reads back, so the two keys must match. If the argument is missing or
 * is not a RefundSummary, nothing is bound.
 */
package refund

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import app.base.BindingFragment
import app.databinding.ProgressRowBinding
import app.refund.RefundSummary
import com.valteria.android.R

class RefundStepFragment : BindingFragment<ProgressRowBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_refund_step

    companion object {
        fun create(refundStepPageModelView: RefundSummary) : RefundStepFragment {
            return RefundStepFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("ExtraRefundPageModel", refundStepPageModelView)
                arguments = bundle
            }
        }
    }

    inner class ProgressAnimation(private val progressBar: ProgressBar, private val fromProgress: Float, private val toProgress: Float) :
        Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // Linear interpolation, so going from 20 to 80 at interpolatedTime 0.5 gives 20 + 60 *
            // 0.5 = 50, and toInt drops any fraction.
            val progress = fromProgress + (toProgress - fromProgress) * interpolatedTime
            progressBar.progress = progress.toInt()
        }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        (arguments?.getSerializable("ExtraRefundPageModel") as? RefundSummary)?.let {
            showStepLabel(it.getCount(), it.getSubTitle())
            // getIconRes supplies both the percent text and the end value of the animation, while
            // getTotal gives its start value.
            showPercent(it.getIconRes())
            animateProgress(it.getTotal(), it.getIconRes())
        }
    }

    private fun animateProgress(fromProgress: Int, toProgress: Int) {
        val animation = ProgressAnimation(binding.progressBar, fromProgress.toFloat(), toProgress.toFloat())
        // Duration is in milliseconds, so the bar reaches its target after one second.
        animation.duration = 1000
        binding.progressBar.startAnimation(animation)
    }

    private fun showPercent(percent: Int) {
        binding.valueText.text = "$percent %"
    }

    private fun showStepLabel(step: Int, stepLabel: String) {
        // For step 2 and label "Cek" this yields "Langkah  2  dari 4:  Cek", with the doubled
        // spaces coming from the concatenation; the total of 4 is fixed.
        binding.titleText.text = "Langkah " + " " + step + "  " + "dari 4" + ": " + " " +stepLabel
    }
}
