/*
 * Marker annotation, retained at runtime so reflection can detect it.
 */
package com.alsabex.api.gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
