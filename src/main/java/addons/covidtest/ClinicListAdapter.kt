/*
 * Binds each clinic group into a card with a title, a description, one bulleted row per clinic and
 * an info button whose link URL is handed to the optional ClinicLinkListener. The adapter gives
 * every holder it creates the same listener. Clicking the header toggles fourthLayout and swaps
 * the chevron icon. Clicking the info button reports the link. Each click listener ignores clicks
 * that come less than 1000 ms after the last click it handled.
 */
package addons.covidtest

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.FlightBinding
import app.databinding.RowSymbolTwoTextBinding
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import lansarex.modelview.AdditionalLinkModelView
import lansarex.modelview.ClinicModelView

class ClinicListAdapter(
    private val clinicLinkListener: ClinicLinkListener?
) : BaseListAdapter<ClinicModelView, ClinicListAdapter.ClinicViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): ClinicViewHolder {
        return ClinicViewHolder(parent, clinicLinkListener)
    }

    class ClinicViewHolder(
        val parent: ViewGroup,
        private val listener: ClinicLinkListener?
    ) : BaseBindingViewHolder<ClinicModelView, FlightBinding>(
        parent,
        R.layout.item_covid_test_tnc_clinic
    ) {

        override fun bind(item: ClinicModelView) {
            binding.run {
                thirdText.text = item.title
                firstText.text = item.content?.description.orEmpty()

                // A new listener is made on each bind, so its debounce timer starts fresh for
                // every item.
                firstLayout.setOnClickListener(ClinicHeaderClickListener(1000, this@ClinicViewHolder))

                // Every bind resets the card to expanded, so a recycled holder does not keep the
                // collapsed state of its previous item.
                showClinicLocation() // clinic list is expanded by default

                // Holders are recycled, so rows from the previous item must be cleared first or
                // they would pile up under the new ones.
                secondLayout.removeAllViews()
                // If content or its list is null, or the list is empty, secondLayout stays empty.
                item.content?.lists?.let { clinics ->
                    if (clinics.isNotEmpty()) {
                        for (clinic in clinics) {
                            secondLayout.addView(
                                addClinicItemView(clinic.name, clinic.address, secondLayout)
                            )
                        }
                    }
                }

                bindInfoButton(item.content?.additionalLink)
            }
        }

        private fun bindInfoButton(additionalLinkModel: AdditionalLinkModelView?) {
            binding.run {
                secondText.text = HtmlHelper.fromHtmlSafe(additionalLinkModel?.text)

                // The click does nothing when the link model or its URL is null, or when there is
                // no listener.
                thirdLayout.setOnClickListener(ClinicInfoClickListener(1000, additionalLinkModel, this@ClinicViewHolder))
            }
        }

        private fun addClinicItemView(
            title: String?,
            value: String?,
            group: ViewGroup
        ): View {
            val rowBinding =
                RowSymbolTwoTextBinding.inflate(LayoutInflater.from(parent.context), group, false)
            rowBinding.run {
                // Each clinic row gets a bullet symbol, with the clinic name as the title and the
                // address as the value.
                symbolText.text = "\u2022"
                titleText.text = title
                valueText.text = value
            }
            return rowBinding.root
        }

        private fun toggleClinicLocation() {
            // Only GONE counts as hidden; any other visibility is treated as shown, so the click
            // hides it.
            if (binding.fourthLayout.visibility == View.GONE) {
                showClinicLocation()
            } else {
                hideClinicLocation()
            }
        }

        private fun hideClinicLocation() {
            binding.run {
                fourthLayout.hide()
                image.setImageResource(R.drawable.chevron_down)
            }
        }

        private fun showClinicLocation() {
            binding.run {
                image.setImageResource(R.drawable.chevron_up)
                fourthLayout.setVisible()
            }
        }

        class ClinicInfoClickListener(
            private val debounceTime: Long,
            private val infoModel: AdditionalLinkModelView?,
            private val viewHolder: ClinicViewHolder
        ) : View.OnClickListener {
            /**
             * Starts at 0, and elapsedRealtime counts from boot, so the first click normally
             * passes the debounce check.
             */
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // Example: one click is handled at 5000 ms and the next comes at 5600 ms; 600 <
                // 1000, so it is dropped and lastClickTime stays at 5000.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime){
                    return
                }
                else{
                    infoModel?.url?.let {
                        viewHolder.listener?.onClinicSelected(it)
                    }
                }
                // The time is recorded even when no URL was reported, so a click with no link
                // still starts a new debounce window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

        class ClinicHeaderClickListener(
            private val debounceTime: Long,
            private val viewHolder: ClinicViewHolder
        ) : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // Same debounce rule as the info button: a click under 1000 ms after the last
                // handled toggle is dropped without updating the time.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime){
                    return
                }
                else{
                    viewHolder.toggleClinicLocation()
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }
}
