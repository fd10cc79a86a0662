package plan

/** The plan screens' instrumentation, bound in the instrumentation module; nothing calls a member yet. */
class PlanViewModel
