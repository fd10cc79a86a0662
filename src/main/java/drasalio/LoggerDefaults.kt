/*
 * Defaults for Builder. The %g in FILENAME is FileHandler's rotation generation number.
 */
package drasalio

class LoggerDefaults {

  companion object {
    const val FILENAME = "ccl%g.log"
    const val PRIORITY = 0
    const val FILE_SIZE = 500000
    const val FILE_COUNT = 3
    const val APPEND = true
  }
}
