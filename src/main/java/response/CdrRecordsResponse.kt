package response

import com.google.gson.annotations.SerializedName
import model.UsageLogItem

/**
 * Usage records of one line, type and period from cdr/records.
 */
data class CdrRecordsResponse(
    @SerializedName("records") val records: List<UsageLogItem>? = null
)
