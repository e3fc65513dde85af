/*
 * Holds live activities in creation order, with the most recently pushed one at the tail, which
 * getTopActivity treats as the top.
 */
package app.activity

import android.app.Activity
import java.util.LinkedList

object ActivityStack {
    private val activities = LinkedList<Activity>()

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        activity.finish()
    }

    fun finishActivityByClass(clazz: Class<*>) {
        activities.firstOrNull { it.javaClass == clazz }?.let {
            activities.remove(it)
            it.finish()
        }
    }

    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
        // The list is cleared after the loop rather than during it, so it is never changed while
        // being iterated.
        activities.clear()
    }

    fun finishTopActivity() {
        // This only finishes the activity; its entry stays until onActivityDestroyed calls
        // removeActivity.
        getTopActivity()?.finish()
    }

    fun getTopActivity() : Activity? {
        if (activities.isEmpty()) return null
        return activities.last
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun pushActivity(activity: Activity) {
        if (activities.contains(activity)) {
            // Pushing an activity that is already held moves it to the tail, so the list never
            // holds it twice.
            if (activities.last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        } else
            activities.add(activity)
    }
}
