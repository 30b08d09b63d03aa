/*
 * A trust manager that forwards every check to the platform's default X509 trust manager, and
 * builds a TLS socket factory around itself.
 */
package app.ssl

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Trusts what the system's trust store trusts, and makes the TLS socket factory that uses it. */
class TrustManager : X509TrustManager {
    /**
     * Initialising the factory with a null KeyStore loads the system trust store. first() throws
     * if the factory offers no X509 trust manager.
     */
    private val system = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = system.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = system.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = system.acceptedIssuers

    fun createSslSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(this@TrustManager), null) }.socketFactory
}
