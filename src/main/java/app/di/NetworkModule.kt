/*
 * Builds the app's HTTP stack. provideOkHttpClient assembles an OkHttpClient from the trust,
 * socket-factory, hostname and interceptor objects the other providers return, and provideRetrofit
 * wraps that client with the base URL, call adapters and Gson conversion. Outside the pre branch,
 * certificate pins come from the certificate_pin remote-config string and apply only until their
 * expiry date; any failure there is recorded to Crashlytics. Interceptors run in the order they
 * are added, and an optional redirect to a local server is added last.
 */
package app.di

import android.annotation.SuppressLint
import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valteria.android.helpers.DateHelper
import mockflipper.ApiEventListener
import valnonia.NetworkCertificateConfig
import rxerror.ParamsInterceptor
import rxerror.RxErrorCallAdapterFactory
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {
    companion object {
        /**
         * Used with TimeUnit.MINUTES for connect, write and read, so each timeout is 60 seconds; a
         * value of 2 would give 120 seconds each.
         */
        private const val API_TIME_OUT: Long = 1
        private const val BASE_URL = "https://travelapp.example"
    }

    /**
     * alwaysReadResponseBody(true) makes Chucker read each response body even when the caller
     * never consumes it, so its record of the exchange includes the body.
     */
    fun provideChuckerInterceptor(appContext: Context): Interceptor {
        return ChuckerInterceptor.Builder(appContext)
            .collector(ChuckerCollector(appContext))
            .redactHeaders(emptySet<String>())
            .alwaysReadResponseBody(true)
            .build()
    }

    fun provideLoggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    fun provideOkHttpClient(
        trustManager: X509TrustManager,
        sslSocketFactory: SSLSocketFactory,
        hostnameVerifier: HostnameVerifier,
        versioningInterceptor: Interceptor,
        loggingInterceptor: Interceptor,
        chuckerInterceptor: Interceptor,
        flipper: FlipperOkhttpInterceptor,
        mockFlipper: ApiEventListener
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Pre-production builds trust every certificate and hostname; other builds pin certificates from remote config.
        if ("release" == "pre") {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            builder.hostnameVerifier(hostnameVerifier)
        } else {
            try {
                // fetchAndActivate returns a Task that is not waited on here, so getString below
                // reads the values active at this moment. A newly fetched pin can therefore only
                // affect a client built later.
                val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                firebaseRemoteConfig.fetchAndActivate()
                val configPin = firebaseRemoteConfig.getString("certificate_pin")
                // getString yields an empty string when the key is unset; in that case no pinner
                // is installed.
                if (configPin.isNotEmpty()) {
                    val gson = Gson()
                    val networkCertificateConfig =
                        gson.fromJson(configPin, NetworkCertificateConfig::class.java)
                    // Pins apply only while DateHelper.isNowAfterDate returns false for
                    // expiredDate read as yyyy-MM-dd. Once it reports that the date has passed,
                    // the client is built without a pinner.
                    if (!DateHelper.isNowAfterDate(networkCertificateConfig.expiredDate, "yyyy-MM-dd")) {
                        val pinners = networkCertificateConfig.dataPin
                        // Only entries in which the regex finds a match somewhere (a sha256 prefix
                        // followed by text ending in '=') are added for *.travelapp.example; other
                        // entries are dropped without error.
                        val regex = Regex("sha256\\x2F.+=")
                        val certificatePinner = CertificatePinner.Builder()
                        pinners?.forEach {
                            if (regex.containsMatchIn(it)) certificatePinner.add("*.travelapp.example", it)
                        }
                        builder.certificatePinner(certificatePinner.build())
                    }
                }
            } catch (ex: Exception) {
                // Any failure above, such as malformed JSON in the remote value, is only recorded.
                // The build carries on and returns a client without pinning.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        // OkHttp runs application interceptors in the order they are added, so the versioning
        // interceptor sees each request first and Chucker sees it after logging. The optional
        // redirect below is added last and runs innermost.
        builder.addInterceptor(versioningInterceptor)
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(chuckerInterceptor)
        // The setting app.server (a base URL such as http://127.0.0.1:8089) sends every request to that
        // server instead, keeping path and query; X-Original-Host names the server that was meant.
        System.getProperty("app.server")?.toHttpUrlOrNull()?.let { server ->
            builder.addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder()
                    .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
                    .header("X-Original-Host", request.url.host)
                    .build())
            }
        }
        builder.connectTimeout(API_TIME_OUT, TimeUnit.MINUTES)
        builder.writeTimeout(API_TIME_OUT, TimeUnit.MINUTES)
        builder.readTimeout(API_TIME_OUT, TimeUnit.MINUTES)
        return builder.build()
    }

    /**
     * Retrofit asks call adapter factories in the order they were added, so
     * RxErrorCallAdapterFactory gets first chance at every service method.
     * RxJava3CallAdapterFactory only handles the ones it declines.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient) : Retrofit =
        Retrofit
            .Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
            // The interfaces that return RxJava 3 types.
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    /**
     * runCatching followed by getOrElse { throw it } rethrows any failure from getInstance or init
     * unchanged, so the caller receives the original exception.
     */
    fun createSslSocketFactory(trustAllCerts: Array<TrustManager>): SSLSocketFactory {
        return runCatching {
            val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, trustAllCerts, SecureRandom())
            sslContext.socketFactory
        }.getOrElse { throw it }
    }

    fun provideTrustManager(): X509TrustManager =
        @SuppressLint("CustomX509TrustManager")
        object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) { }

            @SuppressLint("TrustAllX509TrustManager")
            override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) { }

            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }

    fun provideTrustManagers(): Array<TrustManager> = arrayOf(
        @SuppressLint("CustomX509TrustManager")
        object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) { }

            @SuppressLint("TrustAllX509TrustManager")
            override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) { }

            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
    )

    /**
     * Supplies the interceptor that provideOkHttpClient adds first in its chain.
     */
    fun provideVersioningInterceptor(): Interceptor = ParamsInterceptor()

    fun provideFlipperInterceptor(networkFlipper: NetworkFlipperPlugin): FlipperOkhttpInterceptor =
        FlipperOkhttpInterceptor(networkFlipper)

    fun provideMockFlipper(networkFlipper: NetworkFlipperPlugin): ApiEventListener =
        ApiEventListener(networkFlipper)

    fun provideHostnameVerifier(): HostnameVerifier =
        HostnameVerifier { _: String, _: SSLSession -> true }
}
