package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

/**
 * The error detail that a KlikBCA or Veritrans confirmation hands to its finish screen.
 */
public class PaymentDetailConfirmKlikBCAError implements Serializable {
}
