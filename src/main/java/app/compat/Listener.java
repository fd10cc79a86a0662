/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.compat;

public interface Listener { void execute(); }
