/*
 * A Guava ValueGraph type that adds no members of its own.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public interface BaseValueGraph<N, V> extends ValueGraph<N, V> {
}
