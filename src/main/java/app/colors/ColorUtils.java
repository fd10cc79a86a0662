package app.colors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import attrs.AttributeResolver;

import compat.ActivityStarter;
import graphics.ColorBlend;

public abstract class ColorUtils {

	/**
	 * Modulates the existing color's alpha and returns the result
	 * @param base Color to modulate
	 * @param alpha Alpha multiplier, 0-255
	 * @return Base color with modulated alpha
	 */
	public static int modulateAlpha( int base, int alpha ) {
		final int orig = Color.alpha(base);
		// Integer division scales and truncates. For example, an original alpha of 128 with alpha
		// 128 gives 64. Alpha 255 keeps the original alpha and 0 makes the color fully
		// transparent.
		final int finalAlpha = (orig * alpha) / 255;
		return ColorBlend.setAlpha( base, finalAlpha );
	}

	/**
	 * Composites baseColor, with its alpha scaled by alphaMod, over overlay.
	 * @param overlay Color underneath baseColor
	 * @param alphaMod Multiplier for the alpha of baseColor, 0-1
	 * @param baseColor Color composited on top of overlay
	 * @return Composite color
	 */
	public static int overlayWithAlpha(int overlay, float alphaMod, int baseColor) {
		// baseColor's alpha scaled by alphaMod
		int alpha = Math.round((float) Color.alpha(baseColor) * alphaMod);
		// For example, a baseColor alpha of 200 with alphaMod 0.5 rounds to 100. That value
		// replaces baseColor's alpha before compositing over overlay.
		return ColorBlend.composite( ColorBlend.setAlpha( baseColor, alpha ), overlay );
	}

	public static int resolveColorAttr( @NonNull Context context, @AttrRes int attribute, @ColorInt int def ) {
		TypedValue value = AttributeResolver.resolve( attribute, context );
		// A resourceId of 0 means the color is held inline in data. Otherwise the referenced color
		// resource is looked up. An unresolved attribute falls back to def.
		Integer colorResourceId = value != null ? value.resourceId == 0 ? value.data : ActivityStarter.getColor( context, value.resourceId ) : null;
		return colorResourceId != null ? colorResourceId : def;
	}

	public static int resolveViewColor( @NonNull View view, @AttrRes int attribute ) {
		Context context = view.getContext();
		// This has no default to fall back on. The view's class name goes to the resolver with the
		// attribute.
		TypedValue value = AttributeResolver.resolveOrThrow( view.getContext(), attribute, view.getClass().getCanonicalName() );
		return value.resourceId == 0 ? value.data : ActivityStarter.getColor( context, value.resourceId );
	}

	public static boolean isColorLight( @ColorInt int color ) {
		// Only fully transparent 0 is special-cased, and it counts as not light. The alpha of any
		// other color is ignored.
		if ( color != Color.TRANSPARENT ) {
			// Per-thread scratch array for the XYZ conversion
			ThreadLocal cache = ColorBlend.tempArray;
			double[] outXyz = (double[]) cache.get();
			if ( outXyz == null ) {
				outXyz = new double[3];
				cache.set( outXyz );
			}
			int red = Color.red( color );
			int green = Color.green( color );
			int blue = Color.blue( color );
			if ( outXyz.length != 3 ) {
				throw new IllegalArgumentException( "outXyz must have a length of 3." );
			}
			// Linearize the sRGB components
			double sr = red / 255.0;
			sr = sr < 0.04045 ? sr / 12.92 : Math.pow( (sr + 0.055) / 1.055, 2.4 );
			double sg = green / 255.0;
			sg = sg < 0.04045 ? sg / 12.92 : Math.pow( (sg + 0.055) / 1.055, 2.4 );
			double sb = blue / 255.0;
			sb = sb < 0.04045 ? sb / 12.92 : Math.pow( (sb + 0.055) / 1.055, 2.4 );
			outXyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0;
			outXyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0;
			outXyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0;
			// Y is the relative luminance
			if ( outXyz[1] / 100.0 > 0.5 ){
				return true;
			}
		}
		return false;
	}
}
