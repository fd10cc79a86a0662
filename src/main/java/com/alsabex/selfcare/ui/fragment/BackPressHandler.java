/*
 * Contract for objects that may handle a back press, reporting whether they took it.
 */
package com.alsabex.selfcare.ui.fragment;

public interface BackPressHandler {

    boolean consumesBackPress();
}
