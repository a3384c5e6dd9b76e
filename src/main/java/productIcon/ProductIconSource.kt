/*
 * Contract for fetching the product icon list as one asynchronous result.
 */
package productIcon

import com.valteria.android.data.producticon.model.ProductIconDataResponse
import io.reactivex.Single

interface ProductIconSource {
    fun getProductIcons(): Single<MutableList<ProductIconDataResponse>>
}
