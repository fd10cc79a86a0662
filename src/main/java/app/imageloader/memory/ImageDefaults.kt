/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.imageloader.memory

class ImageDefaults {
    companion object
}
