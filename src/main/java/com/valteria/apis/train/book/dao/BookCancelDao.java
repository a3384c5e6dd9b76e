/*
 * Response holder with public error_code, status and message strings.
 */
package com.valteria.apis.train.book.dao;

import java.io.Serializable;

public class BookCancelDao implements Serializable {

    public String error_code;
    public String status;
    public String message;

}
