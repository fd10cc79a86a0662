package widgetconfig

/**
 * The velrivel widgets' configuration, made per request by velriVelModule; no caller reads a member of it yet.
 */
class MultiWidgetConfig
