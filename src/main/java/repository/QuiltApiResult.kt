package repository

/**
 * What loading a quilt page gives: a success with the sanitized page, or an error with its data.
 */
abstract class QuiltApiResult
