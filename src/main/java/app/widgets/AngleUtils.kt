package app.widgets

object AngleUtils {
    /**
     * Angle must be in following range: "angleFrom <= angle < angleTo"
     *
     * 135 <= angle < 225 left
     * 225 <= angle < 315 down
     * 315 <= angle < 45  right
     *  45 <= angle < 135 up
     */
    fun isInRange(angle: Double, angleFrom: Float, angleTo: Float): Boolean {
        return angle >= angleFrom && angle < angleTo
    }
}
