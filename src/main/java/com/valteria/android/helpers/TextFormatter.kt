package com.valteria.android.helpers

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.Spanned
import android.util.Base64
import com.valteria.android.AppController
import com.valteria.android.R
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.text.DecimalFormat
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

object TextFormatter {

    /**
     * START FORMATTED HELPER
     */
    private const val SHARED_KEY = "SHARED_KEY_PLACEHOLDER"

    // The setting app.sharedKey (a system property beside app.server) gives the key where the code holds a placeholder.
    private val sharedKey: String get() = System.getProperty("app.sharedKey") ?: SHARED_KEY

    private fun buildEncryptedJson(iv: String, value: String, mac: String): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("iv", iv)
            jsonObject.put("value", value)
            jsonObject.put("mac", mac)
            return jsonObject.toString()
        } catch (e: JSONException) {
            return jsonObject.toString()
        }
    }

    private fun base64Encode(text: String): String {
        val byteArray = text.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    private fun encryptAes(text: String, message: String): String {
        try {
            val textString = text.toByteArray(Charsets.UTF_8)
            val ivParameterSpec = IvParameterSpec(textString)

            val sharedKeyString = sharedKey.toByteArray(Charsets.UTF_8)
            val skeySpec = SecretKeySpec(sharedKeyString, "AES")

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
            val messageString = message.toByteArray(Charsets.UTF_8)
            val encrypted = cipher.doFinal(messageString)
            return Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            return ""
        }
    }

    private fun hmacSha256Hex(text: String): String {
        var hash: String
        hash = ""
        try {
            val charset = StandardCharsets.US_ASCII
            val mac = Mac.getInstance("HmacSHA256")
            val secretKey = SecretKeySpec(charset.encode(sharedKey)
                .array(), "HmacSHA256")
            mac.init(secretKey)
            val digest = mac.doFinal(charset.encode(text).array())
            val hexString = StringBuilder()
            for (aByte in digest) {
                val hex = Integer.toHexString(0xff and aByte.toInt())
                if (hex.length == 1) hexString.append(0)
                hexString.append(hex)
            }
            hash = hexString.toString()
        } catch (_: Exception) {}
        return hash
    }
    /** END **/

    /**
     * Drop last word of address text (accounting spaces)
     * @var text String source text
     * @return String - text dropped last word
     */
    @JvmStatic
    fun dropLastWord(text: String?): String {
        var realText = ""
        if (!text.isNullOrEmpty()) {
            realText = text.trim()
            val splits = realText.split("\\s+".toRegex())
            realText = ""
            if (splits.size < 3 && splits.isNotEmpty()) {
                realText = splits[0]
            } else if (splits.size > 2) {
                splits.forEachIndexed { index, split ->
                    if (index < splits.size - 1) realText += " $split"
                }
            }
            realText = realText.trim()
        }

        return realText
    }

    /**
     * Extract last word of address text
     * @var text String source text
     * @return String - last word text
     */
    @JvmStatic
    fun lastWord(text: String?): String {
        var realText = ""
        if (!text.isNullOrEmpty()) {
            realText = text.trim()
            val splits = realText.split("\\s+".toRegex())
            realText = ""
            if (splits.size > 1) realText = splits.last()
        }

        return realText
    }

    /**
     * Format text to title case / camel case ( first character of every words text is upper case).
     * @var text String
     * @return String
     */
    fun toTitleCase(text: String?): String {
        // early return if source text is null or empty
        if (text.isNullOrEmpty()) {
            return ""
        }

        var realText = ""
        // capitalize first character of every word
        text.trim().lowercase().split(" ".toRegex()).forEach {
            var word: String = it
            if (word.isNotEmpty()) {
                word = word[0].toString().uppercase() + word.substring(1)
                realText += "$word "
            }
        }

        return realText.trim()
    }

    /**
     * Get contact phone number from intent from phone book picker.
     * @var Context
     * @var Intent
     * @return String
     */
    fun getContactPhone(context: Context?, intent: Intent?): String {
        val data = intent?.data
        val column = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
        var phonenumber = ""
        if (context != null && context.contentResolver != null && data != null) {
            val cursor: Cursor? = context.contentResolver.query(data, column, null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
                val numberIndex: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val normalized = normalizePhone(cursor.getString(numberIndex))
                if (normalized.isNotEmpty()) {
                    phonenumber = normalized
                }
                cursor.close()
            }
        }

        return phonenumber
    }

    /**
     * Normalize phone number format
     * @var phone String source text of phone
     * @return String - formated text
     */
    private fun normalizePhone(phone: String): String {
        var normalize: String = phone
        if (phone.isNotEmpty()) {
            normalize = phone.trim()
            normalize = " ".toRegex().replace(normalize, "")
            normalize = "-".toRegex().replace(normalize, "")
            normalize = "/*".toRegex().replace(normalize, "")
            normalize = "#".toRegex().replace(normalize, "")
        }

        return normalize
    }

    /**
     * Format time required duration from Hour and Minute to Time Format (H'j' m'm')
     * @var hour String
     * @var minute String
     *
     */
    fun formatHourMinute(hour: String, minute: String): String {
        return "${hour}j ${minute}m"
    }

    /**
     * Format text duration text to special format
     * @var duration String - source text
     * @return String - formatted text
     */
    fun formatDurationText(duration: String?): String {
        var formattedText = ""
        val cal = Calendar.getInstance()
        val realDate = DateHelper.dateParseToDate(duration, "H'j' m'm'")
        realDate?.let { mRealDate ->
            cal.time = mRealDate
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            if (hour > 0) {
                val hour_id = AppController.appContext.getString(R.string.hour_id)
                formattedText += "$hour $hour_id "
            }
            if (minute >0) {
                val minute_id = AppController.appContext.getString(R.string.minute_id)
                formattedText += "$minute $minute_id"
            }
        }
        return formattedText.trim()
    }

    /**
     * Encrypt message with a random key and wrap iv, value and mac as Base64 JSON
     * @var message String source text to encrypt
     * @return String - encrypted text
     */
    fun encryptMessage(message: String): String {
        val randKey = randomAlphanumeric()
        val randKeyBase64 = base64Encode(randKey)
        val encruptMessage = encryptAes(randKey, message)
        val hash = hmacSha256Hex(randKeyBase64 + encruptMessage)
        val json = buildEncryptedJson(randKeyBase64, encruptMessage, hash)
        return base64Encode(json)
    }

    /**
     * Encoding url encoding
     * @var url String source text to encode
     * @return String - encoded text
     */
    fun urlEncode(url: String): String {
        var encodedText: String
        encodedText = ""
        try {
            encodedText = URLEncoder.encode(url, "utf-8")
        } catch (_: UnsupportedEncodingException) {
        }
        return encodedText
    }

    /**
     * Get shorten first name of user name text
     * @var fullName String
     *
     */
    fun shortenName(fullName: String): String {
        var shortname: String
        shortname = ""
        if (fullName.isNotEmpty()) {
            shortname = fullName.trim()
            val splits = shortname.split("\\s+".toRegex())
            shortname = splits[0]
            if (shortname.length > 10) {
                shortname = shortname.substring(0, 9)
                shortname += "..."
            }
        }
        return shortname
    }

    /**
     * @var source String source text
     * @return String cleared text
     **/
    private fun stripSpecialChars(source: String): String {
        return source.replace("[^a-zA-Z0-9\\s]".toRegex(), "")
    }

    /**
     * Get user name initial
     * @var name String
     *
     */
    fun getInitials(name: String): String {
        var text: String
        text = ""

        val cleared = stripSpecialChars(name).replace("\\s+".toRegex(), " ").trim()
        val splits = cleared.split(" ")
        if (name.isNotEmpty()) {
            if (splits.count() == 1) {
                if (splits[0].length == 1) {
                    text = splits[0].substring(0, 1)
                } else if (splits[0].length > 1) {
                    text = splits[0].substring(0, 2)
                }
            } else if (splits.count() > 1) {
                text = splits[0][0] + splits[1].substring(0, 1)
            }
        }
        return text.uppercase()
    }

    /**
     * Formatting location geo uri scheme to open in a maps application
     *
     */
    fun buildMapsUri(longitude: String, latitude: String, label: String?): Uri {
        val encodedLabel = Uri.encode(label ?: "")
        return Uri.parse("geo:$latitude,$longitude?q=$encodedLabel&z=17")
    }

    /**
     * @var title String
     * @var name String
     * @return String - formatted name
     **/
    fun formatPassengerName(title: String, name: String): String {
        var username = name
        val mContext = AppController.appContext
        when {
            title.equals(
                mContext.getString(R.string.user_passenger_salutation_mr),
                ignoreCase = true
            ) -> username = String.format(
                "%s %s",
                mContext.getString(R.string.user_passenger_salutation_mr_abrv),
                username
            )

            title.equals(
                mContext.getString(R.string.user_passenger_salutation_mrs),
                ignoreCase = true
            ) -> username = String.format(
                "%s %s",
                mContext.getString(R.string.user_passenger_salutation_miss),
                username
            )

            title.equals(
                mContext.getString(R.string.user_passenger_salutation_miss),
                ignoreCase = true
            ) -> username = String.format(
                "%s %s",
                mContext.getString(R.string.user_passenger_salutation_miss_abrv),
                username
            )
        }
        return toTitleCase(username)
    }

    /**
     * Get price string in thousands with separated thousand value
     * @var text String
     *
     */
    fun formatThousandPrice(text: String): String {
        var finalPrice: String
        try {
            finalPrice = ""
            if (text.isNotEmpty() && text != "0") {
                val numFormat = DecimalFormat("#,###")
                val priceInt = text.toInt() / 1000 // devide by thousand
                val priceFinal = numFormat.format(priceInt)
                // replace comma with dot for formatting price
                finalPrice = priceFinal.replace(",", ".")
            }
        } catch (nfe: NumberFormatException) {
            finalPrice = ""
        }
        return finalPrice
    }

    /**
     * @return String - generated random 16 alphanumeric chars
     **/
    private fun randomAlphanumeric(): String {
        val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"

        val secureRandom = SecureRandom()
        var result = ""
        for (i in 0..15) {
            result += chars[secureRandom.nextInt(chars.length)].toString()
        }
        return result
    }

    /**
     * Normalize spaces of text (one space between words)
     * @var input String source text
     * @return String - normalized text
     **/
    fun normalizeSpaces(input: String): String {
        var text: String = input
        if (input.isNotEmpty()) {
            text = ""
            val splits = input.split(" ".toRegex())
            for (value in splits) {
                if (value.isNotEmpty()) {
                    val split = value.trim()
                    text += "$split "
                }
            }
            text = text.trim()
        }
        return text
    }

    /**
     * Strip `+` sign from text
     * @var phone String source text
     * @return String - text without `+` sign
     *
     */
    fun stripPlusSign(phone: String): String {
        return "\\+".toRegex().replace(phone, "")
    }

    /**
     * Convert text to Spanned text (HTML).
     * @var text String source text
     * @return Spanned - formated text
     */
    fun toSpannedText(text: String?): Spanned? {
        if (text != null) {
            if (text.isNotEmpty()) {
                var formatedText = "\u00a0".toRegex().replace(text, " ")
                return HtmlHelper.fromHtmlSafe(formatedText)
            } else {
                return HtmlHelper.fromHtmlSafe(text)
            }
        }
        return null
    }

    /**
     * Convert all `\r\n`, `\n\r`, `\n`, `\r`; on a given string to `<br>`.
     * @var text String source text
     * @return Spanned - formated text
     */
    fun toHtmlLineBreaks(text: String?): Spanned? {
        var formattedText: Spanned? = null
        if (text.isNullOrEmpty()) return null
        formattedText = HtmlHelper.fromHtmlSafe("(\r\n|\n\r|\r|\n)".toRegex().replace(text, "<br />"))
        return formattedText
    }
}
