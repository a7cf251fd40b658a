/*
 * Provider that returns a new UserMapper on every get(); InstanceHolder holds one shared provider
 * instance.
 */
package data.auth.mapper;

import dagger.internal.Provider;

public final class UserMapperProvider implements Provider {
   @Override
   public final Object get() {
      return new UserMapper();
   }

   public static final class InstanceHolder {
      public static final UserMapperProvider INSTANCE = new UserMapperProvider();
   }
}
