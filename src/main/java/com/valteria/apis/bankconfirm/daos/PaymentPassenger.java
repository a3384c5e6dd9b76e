package com.valteria.apis.bankconfirm.daos;

import java.io.Serializable;

/**
 * The passengers' part of a leg's price detail.
 */
public class PaymentPassenger implements Serializable {
}
