package com.alsabex.cache

// The file cache, called by this name too.
typealias CacheFileStore = CacheManager
