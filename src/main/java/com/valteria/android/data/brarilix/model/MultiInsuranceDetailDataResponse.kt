/*
 * Models the data object of an insurance plan detail as read by Gson: plan codes, name, price and
 * description, plus benefits, document sections, claim steps, terms and a contact block, each with
 * its own title string. It is carried in the response wrapper's data field.
 */
package com.valteria.android.data.brarilix.model

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties map snake_case JSON keys, the rest match by name; every property is
 * nullable, so absent keys arrive as null.
 */
data class MultiInsuranceDetailDataResponse(
    val benefits: List<MultiInsuranceBenefitsResponse>?,
    @SerializedName("claim_procedure_title")
    val claimProcedureTitle: String?,
    @SerializedName("document_title")
    val documentTitle: String?,
    val document: List<MultiInsuranceDetailDocumentResponse>?,
    val icon: String?,
    @SerializedName("plan_code")
    val planCode: String?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("plan_name")
    val planName: String?,
    @SerializedName("plan_short_brief")
    val planShortBrief: String?,
    val price: Double?,
    @SerializedName("benefits_title")
    val benefitsTitle: String?,
    @SerializedName("claim_procedure")
    val claimProcedure: List<String>?,
    @SerializedName("insurance_contact")
    val insuranceContact: MultiInsuranceDetailInsuranceContactResponse?,
    val id: Int?,
    @SerializedName("insurance_contact_title")
    val insuranceContactTitle: String?,
    @SerializedName("plan_description")
    val planDescription: String?,
    @SerializedName("terms_and_conditions_title")
    val termsAndConditionsTitle: String?,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: List<String>?
)
