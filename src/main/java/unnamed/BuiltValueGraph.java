/*
 * A value graph that can also be changed, joining BaseValueGraph with Guava's MutableValueGraph.
 */
package unnamed;

import com.google.common.graph.MutableValueGraph;

public interface BuiltValueGraph<N, V> extends BaseValueGraph<N, V>, MutableValueGraph<N, V> {
}
