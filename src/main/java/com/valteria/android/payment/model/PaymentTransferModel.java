/*
 * Empty model class with no fields or methods of its own.
 */
package com.valteria.android.payment.model;

public class PaymentTransferModel {
}
