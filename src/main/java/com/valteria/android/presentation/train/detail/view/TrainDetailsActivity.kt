/*
 * Shows the details of a chosen train and leaves the flow to TrainDetailScreenPresenter. onCreate
 * stores the saved state, reads the launch extras and starts the presenter. The presenter then
 * calls back showLoading, showTrainInfo, and either showRoundTrip or showOneWayTrip, which add a
 * TrainDetailFragment to layout_content. savedState is set before presenter.start so that these
 * callbacks can tell a fresh start from a recreation and avoid adding a second fragment. showError
 * ends the screen with RESULT_CANCELED and puts the message under "Message".
 */
package com.valteria.android.presentation.train.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.BindingActivity
import app.databinding.FrameContentBinding
import app.train.detail.TrainDetailFragment
import train.TrainDetailModelView
import com.valteria.android.R
import com.valteria.android.presentation.model.train.TrainSearchModelView
import train3.TrainDetailScreenPresenter
import train3.TrainDetailView

class TrainDetailsActivity : BindingActivity<FrameContentBinding>(), TrainDetailView {
    companion object Launcher {

        /**
         * Started with request code 44, which the caller has to match when it reads the result.
         * The scheduleId extra is only set on this path.
         */
        fun launchForResult(context: Activity, scheduleId: String, trainSearchModelView: TrainSearchModelView) {
            val intent = Intent(context, TrainDetailsActivity::class.java)
            intent.putExtra("trainModel", trainSearchModelView)
            intent.putExtra("scheduleId", scheduleId)
            context.startActivityForResult(intent, 44)
        }

        /**
         * Uses a plain startActivity, so the result set by showError is not returned to the
         * caller. The "isFromCompleteDate" flag tells the presenter which mode it is in.
         */
        fun launchForCompleteDate(context: Activity, selectedDepart: TrainDetailModelView?, selectedReturn: TrainDetailModelView?,
                                  data: TrainSearchModelView?) {
            val intent = Intent(context, TrainDetailsActivity::class.java)
            intent.putExtra("selectedDepart", selectedDepart)
            intent.putExtra("selectedReturn", selectedReturn)
            intent.putExtra("trainModel", data)
            intent.putExtra("isFromCompleteDate", true)
            context.startActivity(intent)
        }

    }

    private var presenter = TrainDetailScreenPresenter(this)
    /**
     * Null on a first start and non-null after the activity is recreated.
     */
    private var savedState: Bundle? = null

    override fun getLayoutId() = R.layout.activity_train_details
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showTrainInfo(title : String, operatorName: String, fromStation: String, destinationStation: String) {
        binding.content.run {
            subtitleText.setText(title)
            titleText.setText(getString(R.string.train_detail_subtitle_format, fromStation, destinationStation, operatorName))
        }
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun showRoundTrip(selectedDepart: TrainDetailModelView?, selectedReturn: TrainDetailModelView?, tripInfo: TrainSearchModelView?) {
        TrainDetailFragment().apply {
            // Uses the same keys as the intent extras, so the fragment reads the same names as the
            // activity.
            arguments = Bundle().apply {
                putSerializable("selectedDepart", selectedDepart)
                putSerializable("selectedReturn", selectedReturn)
                putSerializable("trainModel", tripInfo)
            }
        }.run {
            // An empty tag falls back to the fragment's class name
            val fragmentClassName = if ("".isEmpty()) TrainDetailFragment::class.simpleName else ""
            val fr = supportFragmentManager.findFragmentByTag(fragmentClassName) as? TrainDetailFragment

            // Adds the fragment on a first start, or after recreation when no fragment is found
            // under the tag. A fragment restored by the manager is kept and no second copy is
            // stacked.
            if (savedState == null || fr == null) {
                supportFragmentManager
                        .beginTransaction()
                        .add(R.id.layout_content, this, fragmentClassName)
                        .commit()
            }

        }
    }

    override fun showOneWayTrip(trainDetail: TrainDetailModelView, tripInfo: TrainSearchModelView?) {
        TrainDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("selectedDepart", trainDetail)
                putSerializable("trainModel", tripInfo)
            }
        }.run {
            // After recreation nothing is added, and the fragment the manager restored stays in
            // place.
            if (savedState != null) {
                val fr = supportFragmentManager.findFragmentByTag(TrainDetailFragment::class.java.simpleName) as? TrainDetailFragment
            } else {
                supportFragmentManager
                        .beginTransaction()
                        .add(R.id.layout_content, this, TrainDetailFragment::class.simpleName)
                        .commitAllowingStateLoss()
            }
        }
    }

    override fun showError(message: String?) {
        val intent = Intent()
        intent.putExtra("Message", message)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState

        // Any missing extra becomes null through the safe casts, so in complete-date mode
        // scheduleId is null.
        val data = intent.getSerializableExtra("trainModel") as? TrainSearchModelView
        val isFromCompleteDate = intent.getBooleanExtra("isFromCompleteDate", false)
        val scheduleId = intent.getStringExtra("scheduleId")

        val selectedDepart = intent.getSerializableExtra("selectedDepart") as? TrainDetailModelView
        val selectedReturn = intent.getSerializableExtra("selectedReturn") as? TrainDetailModelView
        presenter.start(data, isFromCompleteDate, scheduleId, selectedDepart, selectedReturn)
        presenter.logScreenView()
        presenter.trackFirebaseView()
        presenter.trackAppsFlyerView()
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy.
        presenter.detach()
        super.onDestroy()
    }
}
