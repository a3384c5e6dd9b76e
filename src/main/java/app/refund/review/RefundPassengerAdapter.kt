/*
 * Lists passengers in a refund review, one row each, with the salutation and name on the first
 * line and a reason's name and note below it. The adapter picks either the primary or the
 * secondary reason for every row, based on a flag it is given. Each holder also gets the whole
 * list, so it can hide the divider under the last row. Salutations are compared with localized
 * strings and swapped for their short forms before the name is title-cased.
 */
package app.refund.review

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.TripleTextBinding
import app.refund.RefundReasonModel
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.presentation.model.refund.ReasonDataModelView

class RefundPassengerAdapter(
    private val reviewList: List<RefundReasonModel>,
    private val isPrimaryReason: Boolean
) : RecyclerView.Adapter<RefundPassengerAdapter.PassengerReviewViewHolder>() {

    override fun onBindViewHolder(holder: PassengerReviewViewHolder, position: Int) {
        holder.bind(reviewList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerReviewViewHolder =
        PassengerReviewViewHolder(parent, reviewList, isPrimaryReason)

    override fun getItemCount(): Int = reviewList.size

    class PassengerReviewViewHolder(
        parent: ViewGroup,
        private val reviewList: List<RefundReasonModel>,
        private val isPrimaryReason: Boolean
    ) : BaseBindingViewHolder<RefundReasonModel, TripleTextBinding>(
        parent,
        R.layout.item_refund_review_passenger
    ) {

        override fun bind(item: RefundReasonModel) {
            val salutation = item.title.orEmpty()
            val passengerName = item.name.orEmpty()
            // One flag controls every row; the adapter never mixes the two reasons.
            if (isPrimaryReason) {
                bindPassenger(salutation, passengerName, item.primaryReason)
            } else {
                bindPassenger(salutation, passengerName, item.secondaryReason)
            }
        }

        private fun bindPassenger(
            salutation: String,
            passengerName: String,
            reasons: ReasonDataModelView?
        ) {
            binding.firstText.text = checkPassengerName(salutation, passengerName)
            // When the chosen reason is null, only the name line is written.
            if (reasons != null) {
                binding.secondText.text = reasons.name
                binding.thirdText.text = reasons.note
            }
            updateDividerVisibility()
        }

        private fun updateDividerVisibility() {
            // Example: with 3 rows, positions 0 and 1 show the divider and position 2 hides it.
            if (bindingAdapterPosition != reviewList.size - 1) {
                binding.dividerView.visibility = View.VISIBLE
            } else {
                binding.dividerView.visibility = View.GONE
            }
        }

        /**
         * Tries Mr, Mrs and Miss in that order and uses the first match only; if none matches, the
         * bare name is kept. The result is then title-cased, so the short salutation is also
         * title-cased.
         */
        private fun checkPassengerName(pSalutation: String, pName: String): String {
            var passengerName = pName
            when {
                isSalutation(pSalutation, R.string.user_passenger_salutation_mr) -> passengerName =
                    formatSalutation(
                        passengerName,
                        R.string.user_passenger_salutation_mr_abrv
                    )

                isSalutation(pSalutation, R.string.user_passenger_salutation_mrs) -> passengerName =
                    formatSalutation(
                        passengerName,
                        R.string.user_passenger_salutation_mrs_abrv
                    )

                isSalutation(pSalutation, R.string.user_passenger_salutation_miss) -> passengerName =
                    formatSalutation(
                        passengerName,
                        R.string.user_passenger_salutation_miss_abrv
                    )
            }
            return TextFormatter.toTitleCase(passengerName)
        }

        // Prefixes the name with the abbreviated salutation, e.g. "Mr. Name".
        private fun formatSalutation(passengerName: String, salutationRes: Int): String =
            String.format(
                "%s %s",
                AppController.currentActivity.getString(salutationRes),
                passengerName
            )

        /**
         * Compares with the full localized salutation and ignores case, so "MR" and "mr" match the
         * same way.
         */
        private fun isSalutation(salutation: String, salutationRes: Int): Boolean =
            salutation.equals(
                AppController.currentActivity.getString(salutationRes),
                ignoreCase = true
            )
    }
}
