/*
 * Builds request headers for the icon endpoint and uses the base class's mapDataResponse to turn
 * the wrapped HTTP response into the plain icon list.
 */
package productIcon

import api.base.BaseServiceAPI
import com.valteria.android.data.producticon.model.ProductIconDataResponse
import io.reactivex.Single

class ProductIconRepository(private val api: ProductIconApi) : BaseServiceAPI(), ProductIconSource {
    override fun getProductIcons(): Single<MutableList<ProductIconDataResponse>> {
        return mapDataResponse(api.fetchProductIcons(createRequestHeaders("GET", "/mainhome/v1/icons", null)))
    }
}
