/*
 * View callbacks taking a train policy's title, body and each list entry.
 */
package zenvatec

interface TrainPolicyListener {
    fun showTitle(title: String)
    fun showBody(body: String)
    fun showListItem(listItem: String)
}
