/*
 * Holds a lower and an upper value of the same type, compared and hashed by both.
 */
package app.types

internal class ApproximationBounds<T>(
    val lower: T,
    val upper: T
) {
    override fun toString(): String {
        return "ApproximationBounds(lower=$lower, upper=$upper)"
    }

    override fun hashCode(): Int {
        // Null bounds hash as 0; for example, hashes 3 and 4 give 3*31+4 = 97.
        return ((this.lower?.hashCode() ?: 0) * 31) + (this.upper?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ApproximationBounds<*> &&
                this.lower == other.lower &&
                this.upper == other.upper
    }

}
