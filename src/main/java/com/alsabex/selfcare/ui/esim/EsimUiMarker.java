/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.alsabex.selfcare.ui.esim;

public interface EsimUiMarker {}
