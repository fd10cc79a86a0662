package com.alsabex.selfcare.v2.consent;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface ConsentListener {
}
