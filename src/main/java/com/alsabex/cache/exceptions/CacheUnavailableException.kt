package com.alsabex.cache.exceptions

/**
 * @param filename the name of the cache entry file
 */
class CacheUnavailableException(filename: String) :
    GeneralCacheException("cache: $filename does not exist")
