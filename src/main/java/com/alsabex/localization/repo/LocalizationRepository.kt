package com.alsabex.localization.repo

import com.alsabex.localization.db.LocalizationRoomDataBase

/**
 * The server texts: the Room database they are stored in and the in-memory map they are read from.
 */
interface LocalizationRepository {
    val database: LocalizationRoomDataBase
    var contentCache: Map<String, String>?
}
