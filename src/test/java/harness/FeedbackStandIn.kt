package harness

import stubs.feedback.FeedbackServer
import timer.ApiKeys

/**
 * The feedback backend's stand-in, started once per sandbox (the agent reads its server and keys once) and
 * set as the agent's server (the setting "feedback.server") and identity (ApiKeys).
 */
object FeedbackStandIn {
    val server: FeedbackServer by lazy {
        FeedbackServer().start().also {
            System.setProperty("feedback.server", it.baseUrl)
            ApiKeys.apiKey = it.apiKey
            ApiKeys.orgId = "org-1"
            ApiKeys.prodId = "selfcare"
        }
    }
}
