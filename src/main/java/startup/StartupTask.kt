/*
 * One unit of startup work, run by AppStartup.start with the Application.
 */
package startup

import android.app.Application

/**
 * 启动任务
 */
interface StartupTask {
    fun run(application: Application)
}
