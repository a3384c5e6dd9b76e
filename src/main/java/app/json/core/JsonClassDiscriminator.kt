/*
 * Declares an annotation that attaches a discriminator string to classes only.
 */
package app.json.core

@Target(AnnotationTarget.CLASS)
public annotation class JsonClassDiscriminator(val discriminator: String)
