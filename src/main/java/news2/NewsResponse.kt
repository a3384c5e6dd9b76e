package news2

import ia.c_2

/**
 * Defaults let this be built with no arguments, giving an empty newsList.
 */
data class NewsResponse(
    @field:c_2("data") private val newsList: List<NewsItem> = emptyList(),
    @field:c_2("message") private val message: String = "",
    @field:c_2("status") private val status: Int = 0
) {

    fun getNewsList(): List<NewsItem> {
        return this.newsList
    }

}
