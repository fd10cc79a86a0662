package settings

/** The settings screens' instrumentation, bound in the instrumentation module; nothing calls a member yet. */
class SettingsViewModel
