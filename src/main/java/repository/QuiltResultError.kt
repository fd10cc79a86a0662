package repository

import com.alsabex.quilt.repo.model.QuiltErrorData

/**
 * A page the server answered with an error code and the error to show.
 */
class QuiltResultError(val errorData: QuiltErrorData, val errorCode: Int) : QuiltApiResult()
