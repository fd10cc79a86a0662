package com.alsabex.api.model.account

import java.io.Serializable
import java.util.Date

/**
 * @property createdAt - represents the createdAt date of a ticket; be aware that it is mutable
 * */
class ZendeskTicketModel(
    private val createdAt: Date?,
    val updatedAt: Date?,
    /**
     * The subject of ticket
     * */
    val subject: String,
    /**
     * Description of ticket
     * */
    private val description: String,
    /**
     * Status of ticket
     * */
    private val status: Status,
    /**
     * Id of ticket
     * */
    private val id: String,
) : Serializable {
    /**
     * Java serialization stores constants by name, so renaming one breaks reading earlier
     * serialized tickets.
     */
    enum class Status {
        OPEN, SOLVED, CLOSED, PENDING, ON_HOLD
    }

    companion object
}
