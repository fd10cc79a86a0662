/*
 * Logger subclass that is created straight from a name, with no resource bundle.
 */
package drasalio

import java.util.logging.Logger

class NamedLogger(name: String) : Logger(name, null)
{
  companion object
}
