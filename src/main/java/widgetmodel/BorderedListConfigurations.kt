package widgetmodel

/**
 * The "configurations" object of a "bordered-list" widget. Nothing in the app reads its settings
 * yet, so it holds none; Gson skips the fields it is sent.
 */
class BorderedListConfigurations
