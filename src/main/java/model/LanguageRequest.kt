package model

/** A request for the server texts of one language; requestId goes out as the x-requestId header. */
data class LanguageRequest(val requestId: String, val languageCode: String)
