/*
 * Describes a help target that Gson reads from JSON: an id, a title, a department and a type that
 * marks it as an article, a category or live chat. The class is Serializable, and equals and
 * hashCode cover all four fields.
 */
package com.alsabex.api.model.common.actions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id comes from categoryId, or from articleId when that key appears instead, and only type is
 * public.
 */
class Zendesk(
    @field:SerializedName(value = "categoryId", alternate = ["articleId"])
    private val id: String?,
    @field:SerializedName("title")
    private val title: String?,
    @field:SerializedName("department")
    private val department: String?,
    @field:SerializedName("type")
    val type: Type?
) : Serializable {
    /** Types of Zendesk help a [Zendesk] can point to. */
    enum class Type {
        /** Article. */
        @SerializedName("article")
        Article,
        /** Category. */
        @SerializedName("category")
        Category,
        /** Live chat. */
        @SerializedName("live_chat")
        LiveChat
    }

    /**
     * Parses the id as a Long, and a null, empty or non-numeric id gives 0, so "360" yields 360
     * while "abc" yields 0.
     */
    val numericId: Long
        get() = id?.toLongOrNull() ?: 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Zendesk) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (department != other.department) {
            return false
        }

        if (type != other.type) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0

        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (department?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "Zendesk(" +
            "id=$id, " +
            "title=$title, " +
            "department=$department, " +
            "type=$type" +
            ")"
    }

    companion object {
    }
}
