/*
 * Supplies TLS pieces that perform no verification: a trust manager whose checks return without
 * throwing, a hostname verifier that always returns true, and an SSLSocketFactory taken from an
 * SSLContext initialised with that trust manager. Each getter builds a new instance per call.
 */
package app.okhttp

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object UnsafeSslFactory {
    fun getTrustManagers(): Array<TrustManager> {
        return arrayOf(TrustAllCertsManager())
    }

    fun getHostnameVerifier(): HostnameVerifier {
        return HostnameVerifier { _, _ -> true }
    }

    fun getTrustManager(): X509TrustManager {
        return TrustAllCertsManager()
    }

    fun createSslSocketFactory(): SSLSocketFactory {
        try {
            // Any failure from getInstance or init is rethrown unchecked, with the original
            // exception kept as its cause.
            val sc = SSLContext.getInstance("SSL")
            sc.init(null, getTrustManagers(), SecureRandom())
            return sc.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private class TrustAllCertsManager : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            // do nothing
        }

        @SuppressLint("TrustAllX509TrustManager")
        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            // do nothing
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            // Returns an empty array, so no issuer is advertised as accepted.
            return arrayOf()
        }
    }
}
