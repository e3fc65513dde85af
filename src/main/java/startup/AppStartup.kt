/*
 * A lazily created singleton queues StartupTasks and runs them with the Application set by init.
 * init must be called first, or reading application throws.
 */
package startup

import android.app.Application

/**
 * 启动器：按加入的顺序在调用线程执行启动任务，每次 start 执行的是上次 start 之后加入的任务
 */
class AppStartup private constructor() {

    private val tasks = ArrayList<StartupTask>()

    fun addTask(task: StartupTask): AppStartup {
        tasks.add(task)
        return this
    }

    fun start() {
        // Copying and then clearing lets a running task add tasks without altering the list being
        // iterated. Those new tasks wait for the next start.
        val pending = ArrayList(tasks)
        tasks.clear()
        pending.forEach { it.run(application) }
    }

    companion object {
        lateinit var application: Application
            private set

        private val startup by lazy { AppStartup() }

        fun init(app: Application) {
            application = app
        }

        fun getInstance(): AppStartup = startup
    }
}
