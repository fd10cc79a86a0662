package com.alsabex.selfcare.v2.dashboard.reward.model

/**
 * Renaming a constant changes which state strings fromValue accepts.
 */
enum class RewardState {
    GRANTED,
    REDEEMED,
    FULFILLED,
    EXPIRED;

    companion object {
        // Case-insensitive lookup by constant name; null when nothing matches.
        fun fromValue(value: String): RewardState? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }

        /** The page request's "states" filter: the names, comma-separated (GRANTED or REDEEMED,FULFILLED,EXPIRED). */
        fun toStateFilter(vararg states: RewardState): String = states.joinToString(",") { it.name }
    }
}
