package chatdata

/** The user the support SDK's identity is made from; UserSettingsProvider supplies it. */
interface UserData
