/*
 * Abstract base that orders, compares and hashes objects solely by the Long from getKey(),
 * treating null keys as equal to each other and smaller than any non-null key; all three methods
 * are final, so subclasses only supply the key.
 */
package io.realm;

public abstract class a0_2 implements Comparable<a0_2> {

    public abstract Long getKey();

    @Override
    public final int compareTo(a0_2 other) {
        Long key1 = getKey();
        Long key2 = other.getKey();
        // Example: null against 7 gives -1, 7 against null gives 1, and two nulls give 0, so nulls
        // sort first.
        if (key1 == null) {
            if (key2 == null) {
                return 0;
            } else {
                return -1;
            }
        } else if (key2 == null) {
            return 1;
        } else {
            return key1.compareTo(key2);
        }
    }

    @Override
        public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof a0_2)) {
            return false;
        }

        Long key1 = getKey();
        Long key2 = ((a0_2) obj).getKey();

        return key1 == null ? key2 == null : key1.equals(key2);
    }

    @Override
    public final int hashCode() {
        Long key = getKey();
        return key == null ? 0 : key.hashCode();
    }

    /**
     * Package-private constructor, so only classes in io.realm can extend this type.
     */
    a0_2() {
    }
}
