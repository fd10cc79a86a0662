/*
 * Acts as a two-argument function whose behaviour depends on caseIndex. Cases 0 and 1 ignore the
 * arguments and return the captured context as an Application or as a Context. Any other index
 * treats captured as a q0_2, p1 as a JSON object and p2 as a campaign id. It builds FrequencyLimit
 * objects from the JSON and returns the negation of manager.i.c.b for them.
 */
package di

import android.app.Application
import android.content.Context

import com.clevertap.android.sdk.inapp.q0_2

import limits.FrequencyLimit

import org.json.JSONArray
import org.json.JSONObject

class ModuleLambda(val captured: Any, val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val context = this.captured as Context
                context as Application
            }

            1 -> {
                val context = this.captured as Context
                context as Context
            }

            else -> {
                val manager = this.captured as q0_2
                val limitJson = p1 as JSONObject
                val campaignId = p2 as String
                val frequencyLimitArray =
                    limitJson.optJSONArray("frequencyLimits") ?: JSONArray()
                val list = mutableListOf<Any>()
                for (i in 0 until frequencyLimitArray.length()) {
                    val element = frequencyLimitArray.get(i)
                    // Non-object entries are skipped. For example, [{...}, 3, {...}] yields two
                    // limits.
                    if (element is JSONObject) {
                        list.add(element)
                    }
                }
                val frequencyLimits = ArrayList(list.map { FrequencyLimit(it as JSONObject) })
                !manager.i.c.b(campaignId, frequencyLimits)
            }
        }
    }


}
