/*
 * An empty class with nothing in it but an empty companion object.
 */
package app.imageloader.memory

class MemoryDefaults {
    companion object
}
