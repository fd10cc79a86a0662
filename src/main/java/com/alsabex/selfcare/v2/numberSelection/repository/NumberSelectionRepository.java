/*
 * Declares an empty interface, so implementers owe no methods.
 */
package com.alsabex.selfcare.v2.numberSelection.repository;

public interface NumberSelectionRepository {
}
