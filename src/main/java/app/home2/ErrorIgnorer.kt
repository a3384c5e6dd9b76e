/*
 * Error callback that accepts any throwable and does nothing with it.
 */
package app.home2

object ErrorIgnorer : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
    }

}
