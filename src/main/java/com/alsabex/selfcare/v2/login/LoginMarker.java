/*
 * Empty interface that declares no methods; implementing it adds only the type.
 */
package com.alsabex.selfcare.v2.login;

public interface LoginMarker {}
