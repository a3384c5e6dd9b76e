/*
 * Binds one user-session row: a striped background, the device icon and description, and the
 * location. A current session shows a marker; any other session shows its last active date and a
 * logout action. Taps on the logout view go to the listener, if there is one.
 */
package app.session.list

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.BaseBindingViewHolder
import app.databinding.ConstraintInfoBinding
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.loadImageOrHide
import com.valteria.android.helpers.setTextIfNotPlus
import com.valteria.android.helpers.setVisibleIf
import com.valteria.android.presentation.model.sso.UserSessionModelView

class SessionViewHolder(
    parent: ViewGroup,
    private val listener: SessionActionListener?
) : BaseBindingViewHolder<UserSessionModelView, ConstraintInfoBinding>(
    parent,
    R.layout.item_session
) {

    override fun bind(item: UserSessionModelView) {
        // If adapterPosition is -1 (no position), -1 % 2 is -1, so the row is white.
        applyRowBackground(adapterPosition)

        binding.icon.loadImageOrHide(item.deviceIcon)
        bindDeviceModel(item)

        binding.detailTwo.setTextIfNotPlus(item.location)
        bindDeviceStatus(item)

        // Only other sessions can be logged out from here, so the current session hides this
        // action.
        binding.detailThree.setVisibleIf(!item.isCurrent)
        binding.detailThree.setOnClickListener {
            handleLogoutClick(item, it)
        }
    }

    private fun applyRowBackground(index: Int) {
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (index % 2 == 0) R.color.pale_grey else R.color.white
            )
        )
    }

    private fun bindDeviceModel(data: UserSessionModelView) {
        val browser = data.browser
        // If there is no app version and the browser is null or empty, only the device model
        // shows. Otherwise the model is joined through the template with the browser, or with the
        // app version when the browser is null or empty. For example, an empty appVersion with a
        // null browser gives the model alone.
        if (data.appVersion.isEmpty() && browser?.isEmpty() != false) {
            binding.subtitleText.text = data.deviceModel
        } else {
            binding.subtitleText.text = itemView.context.getString(
                R.string.common_message_2_texts_comma_tmpl,
                data.deviceModel,
                if (browser?.isEmpty() != false) data.appVersion else data.browser
            )
        }
    }

    private fun bindDeviceStatus(data: UserSessionModelView) {
        binding.titleText.setVisibleIf(data.isCurrent)
        binding.detailOne.setVisibleIf(!data.isCurrent)
        // The date text is set even when the view is hidden for the current session.
        binding.detailOne.text = DateHelper.dateParseToString(
            data.activeAt,
            "d MMM yyyy"
        )
    }

    private fun handleLogoutClick(data: UserSessionModelView, view: View) {
        listener?.onLogoutClick(data)
    }
}
