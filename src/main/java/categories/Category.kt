package categories

/**
 * Marks an interface of flags: its display name, the preferences file its values live in, and a
 * description shown for nested categories.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Category(val name: String, val sharedPrefName: String, val desc: String = "")
