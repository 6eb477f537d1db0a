/*
 * Copies the builder's settings into a Guava ValueGraphBuilder once in the constructor and then
 * passes every read and write to the graph it built, so all graph rules are Guava's.
 * AbstractValueGraph adds edges, degrees and equality on top of the passed-on queries.
 */
package unnamed;

import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.MutableValueGraph;
import com.google.common.graph.ValueGraphBuilder;

import java.util.Set;

/**
 * A mutable value graph with the direction, self-loop rule, node order and expected size that
 * its builder was given.
 */
final class ConfiguredValueGraph<N, V> extends AbstractValueGraph<N, V> implements BuiltValueGraph<N, V> {
    private final MutableValueGraph<N, V> graph;

    @SuppressWarnings("unchecked")
    ConfiguredValueGraph(BaseGraphBuilder<? super N> builder) {
        // Guava's directed and undirected builders are typed Object, Object; the node order cast
        // below narrows the built graph to N.
        ValueGraphBuilder<Object, Object> guavaBuilder = builder.directed
                ? ValueGraphBuilder.directed() : ValueGraphBuilder.undirected();
        // With self-loops off, putEdgeValue(a, a, v) throws IllegalArgumentException.
        guavaBuilder.allowsSelfLoops(builder.allowsSelfLoops);
        // An absent count keeps Guava's default sizing; only a given count is passed on.
        if (builder.expectedNodeCount.isPresent()) {
            guavaBuilder.expectedNodeCount(builder.expectedNodeCount.get());
        }
        graph = guavaBuilder.nodeOrder((ElementOrder<N>) builder.nodeOrder).build();
    }

    @Override
    public Set<N> nodes() {
        return graph.nodes();
    }

    @Override
    public boolean isDirected() {
        return graph.isDirected();
    }

    @Override
    public boolean allowsSelfLoops() {
        return graph.allowsSelfLoops();
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        return graph.nodeOrder();
    }

    @Override
    public Set<N> adjacentNodes(N node) {
        return graph.adjacentNodes(node);
    }

    @Override
    public Set<N> predecessors(N node) {
        return graph.predecessors(node);
    }

    @Override
    public Set<N> successors(N node) {
        return graph.successors(node);
    }

    @Override
    public V edgeValueOrDefault(N nodeU, N nodeV, V defaultValue) {
        return graph.edgeValueOrDefault(nodeU, nodeV, defaultValue);
    }

    @Override
    public V edgeValueOrDefault(EndpointPair<N> endpoints, V defaultValue) {
        return graph.edgeValueOrDefault(endpoints, defaultValue);
    }

    @Override
    public boolean addNode(N node) {
        return graph.addNode(node);
    }

    @Override
    public V putEdgeValue(N nodeU, N nodeV, V value) {
        // Returns the edge's previous value, or null for a new edge, and adds any missing
        // endpoints; in an undirected graph (u, v) and (v, u) are one edge.
        return graph.putEdgeValue(nodeU, nodeV, value);
    }

    @Override
    public V putEdgeValue(EndpointPair<N> endpoints, V value) {
        return graph.putEdgeValue(endpoints, value);
    }

    @Override
    public boolean removeNode(N node) {
        // Also drops every edge touching the node; returns false if the node was absent.
        return graph.removeNode(node);
    }

    @Override
    public V removeEdge(N nodeU, N nodeV) {
        return graph.removeEdge(nodeU, nodeV);
    }

    @Override
    public V removeEdge(EndpointPair<N> endpoints) {
        return graph.removeEdge(endpoints);
    }
}
