/*
 * Adapts a lambda to DFS.Neighbors: each node's neighbors are whatever provider returns for it.
 */
package graph

import kotlin.reflect.jvm.internal.impl.utils.DFS

class GraphNeighbors<T>(
    val provider: (T) -> Iterable<T>
) : DFS.Neighbors<T> {
    override fun getNeighbors(T: T): Iterable<T> {
        return provider(T)
    }
}
