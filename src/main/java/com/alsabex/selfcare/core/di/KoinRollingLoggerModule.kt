/*
 * Binds a Tree backed by a rolling file logger that writes under the app's files directory with
 * priority set to Log.DEBUG. It also binds a DrasaLioShipper built from three dependencies
 * resolved from the graph.
 */
package com.alsabex.selfcare.core.di

import android.util.Log
import com.alsabex.selfcare.util.rollingfilelogger.networklogger.DrasaLioShipper
import fallbacklog.FallbackTree
import logging.Tree
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import drasalio.Builder as RollingFileBuilder

val koinRollingLoggerModule = module {
    // Because this is a factory, every injection of Tree repeats the build attempt instead of
    // reusing one instance.
    factory<Tree> {
        val builder = RollingFileBuilder().apply {
            priority = Log.DEBUG
            dir = androidApplication().filesDir.absolutePath
        }
        // Falls back to a plain tree when the rolling file logger cannot be built
        try {
            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            FallbackTree()
        }
    }
    factory<DrasaLioShipper> { DrasaLioShipper(get(), get(), get()) }
}
