/*
 * Four visibility levels, used as the type of b_2's visibility property.
 */
package h00

enum class k_2 {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
    ;

}
