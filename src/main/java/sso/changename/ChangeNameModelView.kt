/*
 * Serializable view model that pairs a name with an optional phone number, built from a
 * change-name response through fromResponse. Equality, hashing and the text form all use both
 * fields, including the private phone, so two instances match only when name and phone are both
 * equal.
 */
package sso.changename

import com.valteria.android.data.sso.changename.model.response.ChangeNameResponse
import com.valteria.android.presentation.model.sso.PhoneNumberModelView
import java.io.Serializable

class ChangeNameModelView(
    val name: String?,
    private val phone: PhoneNumberModelView?
) : Serializable {
    companion object {
        fun fromResponse(response: ChangeNameResponse) = ChangeNameModelView(
            name = response.name,
            phone = PhoneNumberModelView.from(response.phone?.countryCode, response.phone?.number)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeNameModelView) return false

        if (name != other.name) return false
        if (phone != other.phone) return false

        return true
    }

    /**
     * The usual 31-multiplier combination, where a null field counts as 0; it hashes the same two
     * fields that equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChangeNameModelView(name=$name, phone=$phone)"
    }

}
