package app.context

/** The telco repository (TelcoRepositoryV4) as the controllers are built with it. */
interface ContextRepository
