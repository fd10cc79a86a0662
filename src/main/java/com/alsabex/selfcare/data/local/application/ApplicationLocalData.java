/*
 * Declares an empty interface with no methods, so it only marks the types that implement it.
 */
package com.alsabex.selfcare.data.local.application;

public interface ApplicationLocalData {
}
