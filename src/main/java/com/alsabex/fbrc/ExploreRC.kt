/*
 * Maps the explore_tab_config key to an explore configuration payload that is parsed on each read.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.ExploreConfigPayload

interface ExploreRC {

    @get:Config(key = "explore_tab_config")
    val exploreConfig: ExploreConfigPayload

}
