/*
 * Defines a class with no fields, no declared constructors and no methods.
 */
package com.valteria.apis.veritrans.daos;

public class VeritransParams {
}
