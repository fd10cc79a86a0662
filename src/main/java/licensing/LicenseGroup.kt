package licensing

import com.alsabex.selfcare.licenses.License

/** The libraries [entries] that come under one [license], whose text follows their links. */
data class LicenseGroup(val license: License, val entries: List<LicenseEntry>)
