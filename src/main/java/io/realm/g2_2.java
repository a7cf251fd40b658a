package io.realm;

import io.realm.internal.OsObject;

public interface g2_2<T extends z1_2> {
  
  
  /**
   * The object parameter is typed z1_2, not T, so implementations cast when they need T.
   */
  void a(z1_2 object, OsObject.c_2 changeSet);
}
