/*
 * Holds a refund's depart reason, return reason, timestamp and note, each set separately. The
 * strings start empty and the timestamp starts at 0. The note can be set but has no getter.
 */
package refund.form

class RefundForm {
    private var timestamp: Long = 0
    private var returnReason: String = ""
    private var departReason: String = ""
    private var note: String = ""

    fun getDepartReason(): String = departReason
    fun getReturnReason(): String = returnReason

    fun getTimestamp(): Long = timestamp
    fun setDepartReason(departReason: String) {
        this.departReason = departReason
    }

    fun setReturnReason(returnReason: String) {
        this.returnReason = returnReason
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun setNote(note: String) {
        this.note = note
    }

}
