package provider

/** Whether the server's remote config turns app instrumentation on (AppInstrumentationRCProvider). */
interface RemoteConfigProvider {
    fun isAppInstrumentationEnabled(): Boolean
}

/** The data module's name for the same provider. */
typealias AppInstrumentationProvider = RemoteConfigProvider
