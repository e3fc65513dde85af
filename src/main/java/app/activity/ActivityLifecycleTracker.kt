/*
 * Keeps ActivityStack in step with the app's activities: each activity is pushed when created and
 * removed when destroyed. The other lifecycle callbacks only write a debug line through
 * DebugConfig.d. It has effect only once registered as an Application.ActivityLifecycleCallbacks
 * instance.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solronix.baselib.ext.util.DebugConfig

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.pushActivity(activity)
        DebugConfig.d("onActivityCreated : ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        DebugConfig.d("onActivityDestroyed : ${activity.localClassName}")
        // Logging comes before removal. An activity that was never pushed leaves the stack
        // unchanged, since removal matches by equality.
        ActivityStack.removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        DebugConfig.d("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        DebugConfig.d("onActivityResumed : ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        DebugConfig.d("onActivityStarted : ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        DebugConfig.d("onActivityStopped : ${activity.localClassName}")
    }

}
