/*
 * Checks the baselib request and parseState extensions through LoginViewModel and a bare
 * BaseViewModel. record() keeps every state a LiveData publishes, in order. route() then passes
 * each state through parseState with a private LifecycleOwner and names the callback that ran. The
 * tests compare those routes for a login that succeeds, a login the server refuses and a request
 * block that throws.
 */
package com.solronix.baselib.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.solronix.auto.Host
import com.solronix.auto.data.repository.request.httpRequestCoroutine
import com.solronix.auto.viewmodel.login.LoginViewModel
import com.solronix.baselib.base.viewmodel.BaseViewModel
import com.solronix.baselib.network.AppException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStub
import state.ResultState
import java.io.IOException

/**
 * The rules every screen rests on: request publishes Loading, then Success with the result data or
 * Error with an AppException carrying the server's code and message; parseState routes each state
 * to its callback. Run through the app's request chain against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelExtTest {
    @Before
    fun host() = Host.start()

    /**
     * createUnsafe skips LifecycleRegistry's main-thread check. The owner is never moved to a
     * started state, as route calls parseState directly rather than through an observer.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    /** What parseState handed to which callback, for each state the view model published. */
    private fun route(states: List<ResultState<String>>): List<String> = states.map { state ->
        var got = ""
        owner.parseState(state, { got = "success $it" }, { got = "error ${it.errCode} ${it.errorMsg}" }, { got = "loading" })
        got
    }

    private fun record(data: MutableLiveData<ResultState<String>>) = mutableListOf<ResultState<String>>().also { states ->
        data.observeForever { states.add(it) }
    }

    @Test
    fun aLoginWithTheStandInsCodeSucceedsWithItsToken() {
        val phone = "13800010901"
        // Requests a code directly through the request chain, blocking, so BackendStub holds one
        // before phoneLogin reads it.
        runBlocking { httpRequestCoroutine.sendCode(phone) }
        val vm = LoginViewModel()
        val states = record(vm.loginResult)
        vm.phoneLogin(phone, BackendStub.smsCode(phone)!!)
        // Loading and one result make two states; the wait ends on the second.
        Host.until { states.size == 2 }
        val token = (states[1] as ResultState.Success).data
        // The token is checked only for its length of 32 characters, and route must hand exactly
        // that string to the success callback.
        assertEquals(32, token.length)
        assertEquals(listOf("loading", "success $token"), route(states))
        // the screen's loading dialog is asked for, then dismissed
        assertEquals("登录中...", vm.loadingChange.showDialog.value)
        // The loading dialog is asked for with 登录中... and dismissDialog ends true once the request
        // has completed.
        assertEquals(true, vm.loadingChange.dismissDialog.value)
    }

    @Test
    fun aFailedResultBecomesAnAppExceptionWithTheServersCodeAndMessage() {
        val vm = LoginViewModel()
        val states = record(vm.loginResult)
        vm.phoneLogin("13800010902", "123456")
        Host.until { states.size == 2 }
        // No code was requested for this phone, so 123456 is refused. The Error carries the
        // server's 101 and its message, which route renders as the second entry.
        assertEquals(listOf("loading", "error 101 验证码错误或已过期"), route(states))
        assertTrue((states[1] as ResultState.Error).error is AppException)
    }

    @Test
    fun aRequestThatThrowsBecomesAnAppExceptionWithTheFailure() {
        val vm = BaseViewModel()
        val data = MutableLiveData<ResultState<String>>()
        val states = record(data)
        // Unlike phoneLogin, this call publishes no Loading: the list holds only the Error, with
        // errCode -1 and the exception's message, offline.
        vm.request({ throw IOException("offline") }, data)
        Host.until { states.isNotEmpty() }
        assertEquals(listOf("error -1 offline"), route(states))
    }
}
