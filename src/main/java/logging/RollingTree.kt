package logging

// The tree the rolling-logger module builds (a RollingFileLogger, or the fallback), as its shipper names it.
typealias RollingTree = Tree
