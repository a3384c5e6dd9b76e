/*
 * One passenger of a train trip listed in HistoryDetailTrainItem, holding salutation, name and
 * passenger type as read-only Strings.
 */
package com.valteria.android.history.model;

import java.io.Serializable;

public class HistoryDetailTrainPassangerItem implements Serializable {

    private String salutation;
    private String name;
    private String type;

    public String getSalutation() {
        return salutation;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
