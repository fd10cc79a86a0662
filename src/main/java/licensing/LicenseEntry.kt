package licensing

/** One library on the software licences screen: its name, linked to its project page [url]. */
data class LicenseEntry(val name: String, val url: String)
