package localizationmodel

import com.alsabex.localization.db.entities.LanguageEntity
import com.google.gson.annotations.SerializedName

/** The server texts of one language, as key and value pairs. */
data class LanguageContentResponse(
    @SerializedName("language_items") val languageItems: List<LanguageEntity>
)
