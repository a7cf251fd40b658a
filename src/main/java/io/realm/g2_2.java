package io.realm;

public interface g2_2<T extends RealmModel> {
  
  
  /**
   * The object parameter is typed RealmModel, not T, so implementations cast when they need T.
   */
  void a(RealmModel object, ObjectChangeSet changeSet);
}
