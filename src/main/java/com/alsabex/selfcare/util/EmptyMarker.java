/*
 * An interface with no methods or constants; implementing it adds a type and nothing else.
 */
package com.alsabex.selfcare.util;

public interface EmptyMarker {
}
