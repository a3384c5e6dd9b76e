/*
 * Wraps the news list from the JSON "data" key; message and status are parsed but have no getter.
 */
package news2

import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @field:SerializedName("data") private val newsList: List<NewsItem> = emptyList(),
    @field:SerializedName("message") private val message: String = "",
    @field:SerializedName("status") private val status: Int = 0
) {

    fun getNewsList(): List<NewsItem> {
        return this.newsList
    }

}
