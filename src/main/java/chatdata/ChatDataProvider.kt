package chatdata

/** The chat's feature settings; AppConfigFeatureFlags supplies them. */
interface ChatDataProvider
