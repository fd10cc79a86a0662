/*
 * Maps a regex match's inclusive range to a start and exclusive-end pair, so 3..7 gives (3, 8).
 */
package com.alsabex.selfcare.v2.login

internal object HandleEmailTextRangePairs : (MatchResult) -> Pair<Int, Int> {
    override fun invoke(match: MatchResult): Pair<Int, Int> = match.range.let { it.first to it.last + 1 }
}
