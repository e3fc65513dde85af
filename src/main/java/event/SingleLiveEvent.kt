/*
 * Every setValue bumps a counter, and so does every postValue once it reaches the main thread.
 * Each observer wrapper notes the counter when it registers and compares it on delivery, to tell
 * whether the value LiveData replays is new.
 */
package event

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 不回放旧值的 LiveData：observeInActivity / observeInFragment 注册的观察者
 * 只收到注册之后设置的值，页面重建时不会再收到之前的事件；
 * observe 注册的观察者收到当前值，但不收到注册前设置的 null（如退出登录时清空的值）
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) {
            if (it != null || version > start) observer.onChanged(it)
        }
    }

    fun observeInActivity(activity: LifecycleOwner, observer: Observer<in T>) {
        observeNew(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        // viewLifecycleOwner throws unless the fragment's view exists, so call this from
        // onViewCreated onward.
        observeNew(fragment.viewLifecycleOwner, observer)
    }

    private fun observeNew(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) {
            // Example: after setValue("a") the counter is 1. A recreated screen then registers
            // with start 1, so the replayed "a" is dropped, while a later "b" (counter 2) is
            // delivered.
            if (version > start) observer.onChanged(it)
        }
    }
}
