/*
 * Its three classes are final, unlike Glide's MultiClassKey, whose set method refills a key for
 * reuse.
 */
package keys;

/**
 * Stand-in for Glide's multi-class key (outside code): equal when its three classes are.
 */
public final class ClassTripleKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey other = (ClassTripleKey) obj;
        return first == other.first && second == other.second && third == other.third;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * System.identityHashCode(first) + System.identityHashCode(second)) + System.identityHashCode(third);
    }
}
