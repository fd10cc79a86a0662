/*
 * A class with a private constructor whose only member is an empty companion object.
 */
package error

internal class DefaultsHolder private constructor() {
    companion object
}
