/*
 * A single empty read-only map: every lookup misses and all its views are empty. It equals any
 * empty Map and hashes to 0, which matches a hash sum over no entries. readResolve returns the
 * singleton, so deserializing keeps one instance.
 */
package kotlin.collections.core

import java.io.Serializable

/** An empty read-only map. */
private object EmptyMap : Map<Any?, Nothing>, Serializable {
    private const val serialVersionUID = 8246714829545688274L

    private fun readResolve(): Any = EmptyMap

    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    public override val size: Int get() = 0
    public override fun isEmpty(): Boolean = true
    public override fun containsKey(key: Any?): Boolean = false
    public override fun containsValue(value: Nothing): Boolean = false
    public override fun get(key: Any?): Nothing? = null

    public override val entries: Set<Map.Entry<Any?, Nothing>>
        get() = emptySet()

    public override val keys: Set<Any?>
        get() = emptySet()
    public override val values: Collection<Nothing>
        get() = emptyList()
}
