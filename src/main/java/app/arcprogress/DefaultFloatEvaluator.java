/*
 * Inherits Android's linear float interpolation from FloatEvaluator unchanged, adding no behavior
 * of its own.
 */
package app.arcprogress;

import android.animation.FloatEvaluator;

public final class DefaultFloatEvaluator extends FloatEvaluator {
}
