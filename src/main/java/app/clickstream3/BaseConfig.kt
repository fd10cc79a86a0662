/*
 * Abstract base whose constructor takes an Application but keeps no reference to it.
 */
package app.clickstream3

import android.app.Application

abstract class BaseConfig(application: Application) {
}
