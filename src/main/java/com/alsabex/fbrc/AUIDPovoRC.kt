/*
 * Maps the auid_linking config key to a nullable property whose default getter returns null.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.AUIDLinking

interface AUIDPovoRC {

    @get:Config(key = "auid_linking")
    val aUIDLinking: AUIDLinking?
        get() = null

}
