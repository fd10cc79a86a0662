package com.alsabex.cache.exceptions

/**
 * The cache file is of another format version, or its entry has outlived its time to live.
 */
class CacheOutdatedException : GeneralCacheException()
