package pending

// One device-helper object, imported under several package names.
typealias PendingFlags = device.PendingFlags
