/*
 * A SparseArray subclass that adds only a public no-argument constructor.
 */
package com.alsabex.selfcare.util;

import android.util.SparseArray;

public final class IntSparseArray<E> extends SparseArray<E> {
    public IntSparseArray() {
    }
}
