/*
 * Glide discovers this module through its @GlideModule annotation. One override builds an OkHttp
 * client and passes it, wrapped, to the registry. The other sets a builder field to Log.ERROR.
 */
package com.alsabex.selfcare.core.di

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class CLGlideAppModule : y4.a_2() {

    override fun a(context: Context, glide: Glide, registry: Registry) {
        // A new client is built on each call. Reads may wait up to 45 seconds, but connecting
        // gives up after 5 seconds.
        val client = OkHttpClient.Builder()
            .readTimeout(45, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .build()

        registry.j(h4.c_2(client))
    }

    override fun b(context: Context, builder: GlideBuilder) {
        builder.l = Log.ERROR // set log level
    }
}
