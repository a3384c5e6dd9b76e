@file:JvmMultifileClass
@file:JvmName("GroupingKt")

package kotlin.collections.core
