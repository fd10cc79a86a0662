/*
 * Declares an abstract Collection of nullable elements for subclasses to implement.
 */
package app.collect

abstract class BaseCollection : Collection<Any?>
