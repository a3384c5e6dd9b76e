/*
 * Serializable holder for a list of refund banks, empty until assigned.
 */
package com.valteria.android.presentation.model.refund

import java.io.Serializable

class RefundBankListModelView : Serializable {

    var bankList: List<RefundBankModelView> = arrayListOf()

}
