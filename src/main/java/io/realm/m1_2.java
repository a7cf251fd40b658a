package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public final class m1_2 {

  /**
   * Collects the handle of each argument and binds them to the query for the given field;
   * unmanaged objects are rejected.
   */
  public static void a(TableQuery query, OsKeyPathMapping mapping, String fieldName, l1_2... objects) {
    // An empty argument list passes an empty array to the query.
    long[] ptrs = new long[objects.length];
    try {
      for (int index = 0; index < objects.length; index += 1) {
        ptrs[index] = objects[index].a();
      }
    } catch (IllegalStateException e) {
      throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
    }
    query.o(mapping, fieldName, ptrs);
  }
}
