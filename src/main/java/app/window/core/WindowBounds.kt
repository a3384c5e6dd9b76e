/*
 * Holds a window's four edge coordinates as an immutable value that converts to and from
 * android.graphics.Rect. Equality, hashing and text all use the four edges.
 */
package app.window.core

import android.graphics.Rect

public class WindowBounds(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) {

    /**
     * Copies the four ints out of the Rect, so later changes to that Rect do not affect this
     * object.
     */
    public constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    /**
     * Builds a new Rect on every call, so a caller can change the result without changing this
     * object.
     */
    public fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowBounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    /**
     * Folds the edges in order with 31. For example, (0,0,10,20) gives 0, then 0, then 10, then
     * 31·10+20 = 330.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * Prints, for example, "WindowBounds { [0,0,10,20] }".
     */
    override fun toString(): String {
        return "${WindowBounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
