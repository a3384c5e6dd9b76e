/*
 * Source of product icons keyed by product type, delivered through callbacks, with dispose to
 * release pending work.
 */
package app.producticon

import com.valteria.android.helpers.ProductType
import com.valteria.android.presentation.model.producticon.ProductIconModelView

interface ProductIconDataSource{

    fun fetchProductIcons(
        onSuccess: (Map<ProductType, ProductIconModelView>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun dispose()
}
