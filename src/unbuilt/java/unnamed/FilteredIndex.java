/*
 * Collects the ids of a node's children, fetched with NodeEntry.children(4, node), that also
 * appear in visitedCities, next to the node's config; the set is pre-sized to the child count.
 */
package unnamed;

import java.util.List;

public final class FilteredIndex {
   public final NodeConfig source;
   public final MutableIdSet filtered;

   public FilteredIndex(NodeEntry node, IdSet visitedCities) {
      this.source = node.config;
      List children = NodeEntry.children(4, node);
      this.filtered = new MutableIdSet(children.size());
      int size = children.size();

      for (int i = 0; i < size; i++) {
         NodeEntry child = (NodeEntry)children.get(i);
         if (visitedCities.contains(child.id)) {
            this.filtered.add(child.id);
         }
      }

   }
}
