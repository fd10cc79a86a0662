/*
 * Declares the single contract settings list entries meet: an integer id from getId.
 */
package app.settings2;

public interface SettingItem {
    int getId();
}
