package collection;

/**
 * Stand-in for AndroidX's ArrayMap (outside code): the array-backed map as a java.util.Map.
 */
public class ArrayBackedMap extends CompactMap {
}
