/*
 * Returns the activity's default ViewModel factory, read on each invoke rather than once at
 * construction.
 */
package com.solronix.auto.ui.bike.config

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BikeConfigDefaultFactoryProducer(private val activity:ComponentActivity):() -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
