package bus

/**
 * The app's controllers as the screens ask Koin for them; AppControllers is the implementation.
 */
interface AppDependencies
