/*
 * Request body for the status check: default Gson writes the private fields as app_cd and
 * order_code and leaves out any that are null.
 */
package com.valteria.apis.hotelpayment.checkstatus.dao;

public class CheckParamsDao{
	private String app_cd;
	private String order_code;

	public String getApp_cd() {
		return app_cd;
	}

	public void setApp_cd(String app_cd) {
		this.app_cd = app_cd;
	}

	public String getOrder_code() {
		return order_code;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}
}
