package chatdata

/** The support SDK's account settings as the help code takes them; AppConfigProvider supplies them. */
interface SupportData
