/*
 * Hosts PassengerDetailFragment, passing it this activity's intent extras as arguments and acting
 * as its selection listener. Callers open it either for a list or to edit one passenger, and both
 * paths store the passenger list under "passengerDao" along with a "state" flag. Leaving through
 * the toolbar or the back button returns RESULT_OK with an empty intent. A fragment selection can
 * instead return the passenger with the fragment's own result code.
 */
package com.valteria.android.presentation.sso.passenger.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.core.BaseActivity
import app.passenger3.PassengerDetailFragment
import app.passenger3.PassengerSelectionListener
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable

/**
 * This class contains passenger's detail information
 *
 */
class PassengerDetailActivity : BaseActivity(), PassengerSelectionListener {

  companion object {
    fun startForList(activity: Activity, listData: List<PassengerModelView>, requestCode: Int) {
      val intent = Intent(activity, PassengerDetailActivity::class.java)
      val bundleData = Bundle().apply {
        putBoolean("state", true)
        // The cast needs a list whose runtime class implements Serializable, such as ArrayList.
        putSerializable("passengerDao", listData as Serializable)
      }
      intent.putExtras(bundleData)
      activity.startActivityForResult(intent, requestCode)
    }

    fun startForEdit(activity: Activity,
        passenger: PassengerModelView?,
        passengerList: List<PassengerModelView>,
        state: Boolean, requestCode: Int) {
      val intent = Intent(activity, PassengerDetailActivity::class.java)
      val bundle = Bundle().apply {
        putBoolean("state", state)
        // passenger may be null, in which case the key is stored with a null value.
        putSerializable("passenger", passenger)
        putSerializable("passengerDao", passengerList as Serializable)
      }
      intent.putExtras(bundle)
      activity.startActivityForResult(intent, requestCode)
    }
  }

  private fun setupNavigation() {
    getToolbar()?.setNavigationOnClickListener {
      setOkResult()
      finish()
    }
  }

  private fun init() {
    val fragment = PassengerDetailFragment().apply {
      setListener(this@PassengerDetailActivity)
      arguments = intent.extras
    }
    supportFragmentManager.beginTransaction().add(R.id.passenger_detail_container, fragment).commit()

    setupNavigation()
  }

  private fun setOkResult() {
    setResult(Activity.RESULT_OK, Intent())
  }

  override fun onBackPressed() {
    setOkResult()
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_passenger_detail)
    init()
  }

  override fun onPassengerSelected(requestCode: Int, resultCode: Int,
      passengerResponse: PassengerModelView, message: String) {
    val intent = Intent()

    // Result codes 1 and 3 only show the message as a toast and keep the screen open; any other
    // code, e.g. 2, returns the passenger under "passenger" with that code and finishes.
    if ((resultCode == 1) || (resultCode == 3)) {
      Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    } else {
      intent.putExtra("passenger", passengerResponse)
      setResult(resultCode, intent)
      finish()
    }
  }
}
