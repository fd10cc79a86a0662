package parser

import com.google.gson.Gson

/** The parser WidgetRegistry keeps for the carousel widget's data; nothing reads through it yet. */
class WidgetDataParser(val gson: Gson)
