/*
 * Maps widget types to a handling module and a data parser. Only CAROUSEL is registered, with a
 * DiscoverModule and a Gson-backed WidgetDataParser.
 */
package app.widget.registry

import com.alsabex.selfcare.noncircles.ui.velrivel.data.WidgetType
import com.google.gson.Gson
import discover.DiscoverModule
import discover.DiscoverInstrumentation
import parser.WidgetDataParser

class WidgetRegistry(discoverInstrumentation: DiscoverInstrumentation) {

  /**
   * Values are typed Any, so callers must cast them to the expected module type.
   */
  val map = LinkedHashMap<WidgetType, Any>()
  val dataParserMap = LinkedHashMap<WidgetType, Any>()

  init {
    val dataParser = WidgetDataParser(Gson())
    map[WidgetType.CAROUSEL] = DiscoverModule(discoverInstrumentation)
    dataParserMap[WidgetType.CAROUSEL] = dataParser
  }
}
