package app.data.repository

/** The quilt page result, under the name its callers in this package use. */
typealias QuiltResult = repository.QuiltApiResult
