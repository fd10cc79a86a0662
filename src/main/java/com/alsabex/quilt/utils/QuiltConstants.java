/*
 * Declares a final class with no members.
 */
package com.alsabex.quilt.utils;

public final class QuiltConstants {
}
