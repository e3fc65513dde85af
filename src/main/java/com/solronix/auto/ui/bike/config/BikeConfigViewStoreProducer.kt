/*
 * Returns the activity's ViewModelStore on each call, so view models are scoped to that activity.
 */
package com.solronix.auto.ui.bike.config

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BikeConfigViewStoreProducer(private val activity:ComponentActivity):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
