package com.valteria.android.helpers;

import android.database.Cursor;

import com.orm.SugarRecord;
import com.valteria.android.history.dao.PaymentItemDao;

/**
 * Reads the payments kept on the device (PaymentItemDao).
 */
public class DatabaseHelper {

    public static Cursor getListPayment() {
        return SugarRecord.getCursor(PaymentItemDao.class, null, null, null, null, null);
    }
}
