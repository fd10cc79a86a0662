/*
 * Eagerly creates one shared ServiceInstance when the class is first initialized.
 */
package app.holder;

public final class ServiceHolder {
    public static final ServiceInstance instance;

    static {
        new ServiceHolder();
        instance = new ServiceInstance();
    }

}
