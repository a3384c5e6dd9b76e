/*
 * Serializable detail of one insurance plan, grouping benefits, claim steps, documents, terms and
 * a contact, each with its own title.
 */
package com.valteria.android.presentation.model.brarilix

import java.io.Serializable

/**
 * Only benefits is nullable; termsAndConditions has no default value and, like its title, cannot
 * be reassigned.
 */
class MultiInsuranceDetailModelView(
    var benefits: List<MultiInsuranceBenefitsModelView>? = emptyList(),
    var claimProcedureTitle: String,
    var documentTitle: String,
    var document: List<MultiInsuranceDetailDocumentModelView> = emptyList(),
    var icon: String,
    var planCode: String,
    var productCode: String,
    var planName: String,
    var planShortBrief: String,
    var price: Double,
    var benefitsTitle: String,
    var claimProcedure: List<String> = emptyList(),
    var insuranceContact: MultiInsuranceDetailInsuranceContactModelView,
    var id: Int,
    var insuranceContactTitle: String,
    var planDescription: String,
    val termsAndConditionsTitle: String,
    val termsAndConditions: List<String>
) : Serializable
