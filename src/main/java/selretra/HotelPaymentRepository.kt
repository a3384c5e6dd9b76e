package selretra

import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelOrderModelView
import io.reactivex.Observer
import java.util.Date

/**
 * Interface untuk repository yang menangani operasi hotel payment.
 * Repository ini mengelola proses submit order dan menyediakan notifikasi
 * melalui observer pattern.
 */
interface HotelPaymentRepository {

    /**
     * Menambahkan observer untuk menerima notifikasi hasil payment
     * @param hotelPaymentObserver Observer yang akan menerima hasil payment (berupa HotelOrderModelView)
     */
    fun addObserver(hotelPaymentObserver: Observer<HotelOrderModelView>)

    /**
     * Menghapus observer dari daftar observer
     * @param hotelPaymentObserver Observer yang akan dihapus
     */
    fun removeObserver(hotelPaymentObserver: Observer<HotelOrderModelView>)

    /**
     * Melakukan submit payment untuk hotel order (flag retry = 1)
     * @param hotelOrderDetailModelView Data detail order hotel yang akan di-submit
     * @param memberCode Kode member dari user
     * @param longitude Longitude lokasi user
     * @param latitude Latitude lokasi user
     * @param date Tanggal keberangkatan transportasi cross-sale
     */
    fun submitPayment(
            hotelOrderDetailModelView: HotelOrderDetailModelView,
            memberCode: String,
            longitude: Double,
            latitude: Double,
            date: Date?
    )

    /**
     * Melakukan submit payment untuk hotel order (flag retry = 0)
     * @param hotelOrderDetailModelView Data detail order hotel yang akan di-submit
     * @param memberCode Kode member dari user
     * @param longitude Longitude lokasi user
     * @param latitude Latitude lokasi user
     * @param date Tanggal keberangkatan transportasi cross-sale
     */
    fun submitPaymentRetry(
            hotelOrderDetailModelView: HotelOrderDetailModelView,
            memberCode: String,
            longitude: Double,
            latitude: Double,
            date: Date?
    )
}
