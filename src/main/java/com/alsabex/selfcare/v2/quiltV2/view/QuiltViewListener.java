/*
 * Declares an empty interface, so implementers owe no methods.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

public interface QuiltViewListener {
}
