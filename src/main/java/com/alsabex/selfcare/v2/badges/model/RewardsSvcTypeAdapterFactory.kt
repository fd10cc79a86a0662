/*
 * Lets Gson read the Reward base type polymorphically: a request for Reward goes to a
 * RuntimeTypeAdapterFactory that maps the labels "DIRECT" and "SPIN" to the two subclasses, and
 * any other type is declined with null.
 */
package com.alsabex.selfcare.v2.badges.model

import com.alsabex.quilt.repo.model.etc.Reward
import com.alsabex.selfcare.repo.network.RuntimeTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class RewardsSvcTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return when {
            // Only the exact raw type matches, so a request for a subclass such as DirectReward
            // gets null here.
            type.rawType == Reward::class.java ->
                RuntimeTypeAdapterFactory(Reward::class.java).apply {
                    registerSubtype(DirectReward::class.java, "DIRECT")
                    registerSubtype(VariableReward::class.java, "SPIN")
                }.create(gson, type as TypeToken<Any>) as TypeAdapter<T>?
            else -> null
        }
    }
}
