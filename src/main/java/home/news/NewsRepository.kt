package home.news

import jy.t_2
import news2.NewsItem

interface NewsRepository {
    /**
     * Gives the current list of news items, never null.
     */
    fun getNewsList(): t_2<List<NewsItem>>
}
