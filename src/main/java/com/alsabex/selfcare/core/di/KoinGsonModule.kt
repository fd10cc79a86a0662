/*
 * Builds the app's single Gson instance for Koin, chaining several type adapter factories with
 * lenient parsing, special float values and an annotation-based exclusion strategy. The
 * "primitives" factory is looked up by its named qualifier when Gson is created, and supplies
 * adapters for Instant and GradientDrawable.
 */
package com.alsabex.selfcare.core.di

import com.alsabex.api.adapter.WidgetComponentAdapter
import com.alsabex.api.gson.AnnotationExclusionStrategy
import com.alsabex.api.gson.NullExcludingCollectionTypeAdapterFactory
import com.alsabex.selfcare.core.gson.GradientDrawableTypeAdapter
import com.alsabex.selfcare.core.gson.JavaInstantTypeAdapter
import com.alsabex.selfcare.noncircles.ui.velrivel.api.VelriVelApi
import com.alsabex.selfcare.v2.badges.model.RewardsSvcTypeAdapterFactory
import com.google.gson.ExclusionStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val gsonModule = module {
    single<ExclusionStrategy> {
        AnnotationExclusionStrategy()
    }

    single<Gson> {
        // Gson checks later-registered factories before earlier ones, so WidgetComponentAdapter
        // takes precedence for any type several factories handle.
        GsonBuilder()
            .registerTypeAdapterFactory(NullExcludingCollectionTypeAdapterFactory())
            .registerTypeAdapterFactory(get<TypeAdapterFactory>(named("primitives")))
            .registerTypeAdapterFactory(RewardsSvcTypeAdapterFactory())
            .registerTypeAdapterFactory(VelriVelApi)
            .registerTypeAdapterFactory(WidgetComponentAdapter())

            .setLenient()
            .serializeSpecialFloatingPointValues()
            .setExclusionStrategies(get<ExclusionStrategy>())
            .create()
    }

    // Declared as a factory, so each lookup builds a new instance; in this module only the Gson
    // singleton looks it up.
    factory<TypeAdapterFactory>(named("primitives")) {
        object : TypeAdapterFactory {

            override fun <T : Any?> create(
                gson: Gson?,
                type: TypeToken<T>
            ): TypeAdapter<T>? {
                // Matching is on the exact raw class, so subclasses fall through; returning null
                // makes Gson try the next factory.
                return when (type.rawType) {
                    java.time.Instant::class.java -> {
                        JavaInstantTypeAdapter() as TypeAdapter<T>
                    }

                    android.graphics.drawable.GradientDrawable::class.java -> {
                        GradientDrawableTypeAdapter() as TypeAdapter<T>
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }
}
