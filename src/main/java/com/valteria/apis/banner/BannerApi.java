/*
 * Binds the banner request to its banner endpoint by setting the inherited url.
 */
package com.valteria.apis.banner;

public class BannerApi extends BannerBaseApi {

	public BannerApi(){
		url = "https://api.valteria.com/banner";
	}

}
