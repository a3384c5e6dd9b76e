package productIcon

import com.valteria.android.data.producticon.model.ProductIconDataResponse
import jy.t_2

interface ProductIconSource {
    /**
     * Emits the icon list itself, without the Response and BaseDataResponse layers.
     */
    fun getProductIcons(): t_2<MutableList<ProductIconDataResponse>>
}
