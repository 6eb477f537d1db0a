package unnamed;

import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

/**
 * The settings a graph builder collects before it builds.
 */
public abstract class BaseGraphBuilder<N> {
    final boolean directed;
    boolean allowsSelfLoops = false;
    ElementOrder<N> nodeOrder = ElementOrder.insertion();
    Optional<Integer> expectedNodeCount = Optional.absent();

    BaseGraphBuilder(boolean directed) {
        this.directed = directed;
    }
}
