package com.valteria.android.data.brarilix.model

import ia.c_2

/**
 * Every field is nullable, so any of them may be missing and callers must check each one before
 * use. The price is a Double, so amounts can carry binary rounding and are not exact decimals.
 */
data class BrariLixDetailDataResponse(
    val benefits: List<BrariLixBenefitsResponse>?,
    @c_2("claim_procedure_title")
    val claimProcedureTitle: String?,
    @c_2("document_title")
    val documentTitle: String?,
    val document: List<BrariLixDetailDocumentResponse>?,
    val icon: String?,
    @c_2("plan_code")
    val planCode: String?,
    @c_2("product_code")
    val productCode: String?,
    @c_2("plan_name")
    val planName: String?,
    @c_2("plan_short_brief")
    val planShortBrief: String?,
    val price: Double?,
    @c_2("benefits_title")
    val benefitsTitle: String?,
    @c_2("claim_procedure")
    val claimProcedure: List<String>?,
    @c_2("insurance_contact")
    val insuranceContact: BrariLixDetailInsuranceContactResponse?,
    val id: Int?,
    @c_2("insurance_contact_title")
    val insuranceContactTitle: String?,
    @c_2("plan_description")
    val planDescription: String?,
    @c_2("terms_and_conditions_title")
    val termsAndConditionsTitle: String?,
    @c_2("terms_and_conditions")
    val termsAndConditions: List<String>?
)
