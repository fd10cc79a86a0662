/*
 * Shared flag and its monitor; read and write loadersLocked only while synchronized on lock.
 */
package com.alsabex.selfcare.util;

public final class OperationLocker {

    public final static Object lock = new Object();
    public static boolean loadersLocked = false;
}
