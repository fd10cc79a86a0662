/*
 * Takes a DiscoverInstrumentation when constructed, but keeps no property and declares no members.
 */
package discover

class DiscoverModule(discoverInstrumentation: DiscoverInstrumentation)
