package com.valteria.android.presentation.constant

/**
 * payment_status
ENUM(
"continue_payment",
"pending_payment",
"issuing",
"issuing_extended",
"issuing_overdue",
"issued",
"done",
"payment_expired",
"payment_failed",
"failed_issuance",
"cancelled"
)
 */
enum class PaymentStatus(val value: String) {
    /**
     * Each value must match the payment_status strings listed above exactly, in lowercase with
     * underscores.
     */
    CONTINUE_PAYMENT("continue_payment"),
    PENDING_PAYMENT("pending_payment"),
    ISSUING("issuing"),
    ISSUING_EXTENDED("issuing_extended"),
    ISSUING_OVERDUE("issuing_overdue"),
    ISSUED("issued"),
    DONE("done"),
    PAYMENT_EXPIRED("payment_expired"),
    PAYMENT_FAILED("payment_failed"),
    FAILED_ISSUANCE("failed_issuance"),
    CANCELLED("cancelled")
}
