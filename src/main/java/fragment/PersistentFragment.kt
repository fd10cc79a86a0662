package fragment

/** A fragment that stays in the tab container under the tabs and never counts as the top screen. */
interface PersistentFragment
