/*
 * Sealed base for main-thread coroutine dispatchers that also implement Delay.
 */
package n00

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class b_2 : MainCoroutineDispatcher(), Delay
