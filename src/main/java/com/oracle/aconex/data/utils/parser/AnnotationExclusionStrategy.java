/*
 * Gson exclusion strategy that never skips a whole class and drops every field carrying
 * SkipSerialisation, which is only visible because that annotation is retained at runtime.
 */
package com.oracle.aconex.data.utils.parser;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class AnnotationExclusionStrategy implements ExclusionStrategy {
   @Override
   public boolean shouldSkipClass(Class<?> jClass) {
      return false;
   }

   @Override
   public boolean shouldSkipField(FieldAttributes f) {
      return f.getAnnotation(SkipSerialisation.class) != null;
   }
}
