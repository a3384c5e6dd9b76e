/*
 * Extends MerchantSearchPageModelView with four mutable string fields that all start empty.
 */
package app.bus.nearby

import com.valteria.android.presentation.model.common.MerchantSearchPageModelView

class BusSearchPageModelView : MerchantSearchPageModelView() {

    var label: String = ""

    var query: String = ""

    var city2: String = ""

    var region: String = ""
}
