/*
 * Binds the error report request to its log endpoint by setting the inherited url.
 */
package com.valteria.apis.errorsender;

public class ErrorApi extends ErrorBaseApi {

	public ErrorApi(){
		url = "https://api.valteria.com/index.php/flight/v1/logs";
	}

}
