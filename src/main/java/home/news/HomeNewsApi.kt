package home.news

import jy.t_2
import news2.NewsResponse
import v10.f_2
import v10.j_2
import v10.y_2

interface HomeNewsApi {
    /**
     * The caller supplies the full URL and headers on every call.
     */
    @f_2
    fun fetchNewsList(
        @y_2 url: String,
        @j_2 headers: Map<String, String>
    ): t_2<s10.t_2<NewsResponse>>
}
