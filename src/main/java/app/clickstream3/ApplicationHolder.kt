/*
 * Keeps an Application and exposes it read-only through its application property.
 */
package app.clickstream3

import android.app.Application

class ApplicationHolder(val application: Application) {
}
