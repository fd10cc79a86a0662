package homescreen

/** The home screen's instrumentation, bound in the instrumentation module; nothing calls a member yet. */
class DashboardViewModel
