/*
 * An empty function, callable where a branch needs a statement with no effect.
 */
package com.solronix.auto.app.util

/**
 * 空操作，用在什么都不需要做的分支
 */
object NoOpHelper {
    fun doNothing() {
    }
}
