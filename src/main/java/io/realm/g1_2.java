/*
 * Single callback a receives an element as Object with its OrderedCollectionChangeSet.
 */
package io.realm;

public interface g1_2<T> {
  
  
  void a(Object element, OrderedCollectionChangeSet changeSet);
}
