/*
 * Field marker that AnnotationExclusionStrategy checks, so any marked field is left out of the
 * JSON Gson produces.
 */
package com.oracle.aconex.data.utils.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipSerialisation {
}
