/*
 * Collects a Java Stream into a Kotlin List through Collectors.toList().
 */
package util.stream

import java.util.stream.Collectors
import java.util.stream.Stream

fun <T> Stream<T>.toList(): List<T> { return this.collect(Collectors.toList()) }
