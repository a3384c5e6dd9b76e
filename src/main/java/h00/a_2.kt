/*
 * Exposes a mutable list of Java annotation objects to implementers.
 */
package h00

import java.lang.annotation.Annotation

interface a_2 {

    val annotations: MutableList<Annotation>

}
