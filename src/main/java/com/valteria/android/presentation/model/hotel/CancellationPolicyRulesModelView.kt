/*
 * Copies a CancellationPolicyValueResponse into a Serializable, mutable model whose main text
 * fields are never null. The from factory starts from an all-default instance and then overwrites
 * each field from the response.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.CancellationPolicyValueResponse

import java.io.Serializable

data class CancellationPolicyRulesModelView(var refundable: String = "",
                                            var policy: String = "",
                                            var cancellationFeeDescription: String? = null,
                                            var cancellationNote: String = "",
                                            var tagFlag: String? = null) : Serializable {

    companion object {

        fun from(cancellationPolicy: CancellationPolicyValueResponse): CancellationPolicyRulesModelView {
            val cancellationPolicyViewModel = CancellationPolicyRulesModelView()

            // Missing refundable, policy and note values become empty strings, so readers need no
            // null checks on them.
            cancellationPolicyViewModel.refundable = cancellationPolicy.refundable ?: ""
            cancellationPolicyViewModel.policy = cancellationPolicy.policy ?: ""
            // The fee description and the tag flag stay nullable and are copied as they are.
            cancellationPolicyViewModel.cancellationFeeDescription = cancellationPolicy.cancellationFeeDescription
            cancellationPolicyViewModel.cancellationNote = cancellationPolicy.cancellationNote?:""
            cancellationPolicyViewModel.tagFlag = generateTagFlag(cancellationPolicy)

            return cancellationPolicyViewModel
        }

        /**
         * Returns null for a null response, and otherwise the response's tagFlag unchanged.
         */
        private fun generateTagFlag(response: CancellationPolicyValueResponse?): String? = response?.tagFlag

    }
}
