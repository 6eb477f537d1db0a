/*
 * Configures value graphs through a fluent builder: a static factory fixes directedness, the
 * setters store self-loop, node-order and expected-node-count settings in fields of the base
 * builder and return the builder for chaining, and build passes the builder itself to
 * ConfiguredValueGraph.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

@Beta
public final class GraphBuilder<N, V> extends BaseGraphBuilder<N> {

    private GraphBuilder(boolean directed) {
        super(directed);
    }

    public GraphBuilder<N, V> setAllowsSelfLoops(boolean allowsSelfLoops) {
        this.allowsSelfLoops = allowsSelfLoops;
        return this;
    }

    public <N1 extends N, V1 extends V> BuiltValueGraph<N1, V1> build() {
        return new ConfiguredValueGraph<N1, V1>(this);
    }

    public GraphBuilder<N, V> setExpectedNodeCount(int expectedNodeCount) {
        this.expectedNodeCount = Optional.of(PreconditionChecks.checkNonNegative(expectedNodeCount));
        return this;
    }

    public static GraphBuilder<Object, Object> createDirectedBuilder() {
        return new GraphBuilder<>(true);
    }

    public static GraphBuilder<Object, Object> createUndirectedBuilder() {
        return new GraphBuilder<>(false);
    }

    /**
     * castSelf is an unchecked cast of this same object, so the narrowed builder shares every
     * setting with the original.
     */
    public <N1 extends N> GraphBuilder<N1, V> setNodeOrder(ElementOrder<N1> nodeOrder) {
        GraphBuilder<N1, V> cast = castSelf();
        cast.nodeOrder = PreconditionChecks.checkNotNull(nodeOrder);
        return cast;
    }

    /**
     * Copies directedness, self-loop and node-order settings from the given graph but does not set
     * an expected node count.
     */
    public static <N, V> GraphBuilder<N, V> fromGraph(BaseValueGraph<N, V> graph) {
        return new GraphBuilder<N, V>(graph.isDirected())
                .setAllowsSelfLoops(graph.allowsSelfLoops())
                .setNodeOrder(graph.nodeOrder());
    }

    private <N1 extends N, V1 extends V> GraphBuilder<N1, V1> castSelf() {
        return (GraphBuilder<N1, V1>) this;
    }
}
