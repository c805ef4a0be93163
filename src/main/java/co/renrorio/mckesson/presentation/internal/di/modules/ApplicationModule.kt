/*
 * Builds the application-wide objects: the application Context, a Clock, one OkHttp client, one
 * Retrofit instance, an implementation for each API interface, Firebase Analytics, the
 * notification manager, and the bindings from repository and executor interfaces to concrete
 * classes. Data flows in one direction. provideHttpClient feeds provideRetrofit, and its result
 * feeds every API provider. The SessionRepository that provideSessionRepository binds to
 * RealmSessionRepository also goes into Retrofit's call adapter. The module keeps only the
 * application reference and builds everything else from parameters, so the caller decides how
 * often each object is created.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import co.renrorio.mckesson.data.api.ApiUrls
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.api.onboarding.OnboardingApi
import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.exception.RxCallAdapterFactory
import co.renrorio.mckesson.data.executor.JobExecutor
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.helper.Gsons
import co.renrorio.mckesson.data.http.MckessonApiInterceptor
import co.renrorio.mckesson.data.http.SessionExpirationNotifier
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.data.repository.PatientRepository
import co.renrorio.mckesson.data.repository.PolicyRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository
import co.renrorio.mckesson.data.repository.content.RealmPolicyRepository
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.UiThread

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.threeten.bp.Clock

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A module to wrap the Application state and expose it to the graph.
 */
class ApplicationModule(private val mApplication: AndroidApplication) {

    /**
     * Returns the application object itself. Context consumers such as provideFirebaseAnalytics
     * and provideNotificationManager therefore get the application context, not an activity's.
     */
    internal fun provideApplicationContext(): Context {
        return this.mApplication
    }

    /**
     * Retrofit.create returns a proxy that implements the interface's annotated methods. It shares
     * the base URL, client, converter and call adapter of the Retrofit passed in, and so do all
     * the other API providers.
     */
    internal fun provideAccountApi(retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    /**
     * Clock.systemDefaultZone fixes the zone to the device default at the moment this is called. A
     * later change of time zone is not reflected in this clock.
     */
    internal fun provideClock(): Clock = Clock.systemDefaultZone()

    internal fun provideContentApi(retrofit: Retrofit): ContentApi =
        retrofit.create(ContentApi::class.java)

    /**
     * Interceptor order matters here. The logging interceptor is an application interceptor, so it
     * runs once per call and sees the request before the network interceptors modify it.
     * MckessonApiInterceptor and then Stetho run on each network request, so Stetho sees any
     * headers MckessonApiInterceptor added. The connect, read and write timeouts are each 45
     * seconds and are measured separately.
     */
    internal fun provideHttpClient(mckessonApiInterceptor: MckessonApiInterceptor): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // HEADERS logs the request and response lines and their headers, but not the bodies.
            level = HttpLoggingInterceptor.Level.HEADERS
        }

        return OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addNetworkInterceptor(mckessonApiInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build()
    }

    internal fun provideMessageApi(retrofit: Retrofit): MessageApi =
        retrofit.create(MessageApi::class.java)

    internal fun provideNotificationApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    internal fun providePatientApi(retrofit: Retrofit): PatientApi =
        retrofit.create(PatientApi::class.java)

    internal fun providePharmacyApi(retrofit: Retrofit): PharmacyApi =
        retrofit.create(PharmacyApi::class.java)

    internal fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApi =
        retrofit.create(LoyaltyApi::class.java)

    internal fun providePrescriptionApi(retrofit: Retrofit): PrescriptionApi =
        retrofit.create(PrescriptionApi::class.java)

    internal fun provideRetrofit(
            httpClient: OkHttpClient,
            sessionRepository: SessionRepository,
            sessionExpirationNotifier: SessionExpirationNotifier): Retrofit {
        // One Gson instance serves both the call adapter and the converter, so bodies decoded by
        // either one follow the same rules.
        val gson = Gsons.createDefault()

        // Retrofit rejects a base URL whose path does not end in a slash, and throws when build
        // runs, so ApiUrls.base must keep that trailing slash.
        return Retrofit.Builder()
                .addCallAdapterFactory(
                        RxCallAdapterFactory.create(gson, sessionRepository, sessionExpirationNotifier)
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .baseUrl(ApiUrls.base())
                .build()
    }

    /**
     * getInstance returns the single analytics instance shared across the process.
     */
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    internal fun provideOnboardingApi(retrofit: Retrofit): OnboardingApi =
        retrofit.create(OnboardingApi::class.java)

    internal fun provideNotificationManager(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * This provider and the one-line providers after it return the Realm-backed class unchanged,
     * typed as its interface, so consumers depend only on AccountRepository, CardRepository and
     * the other interfaces.
     */
    internal fun provideAccountRepository(accountRepository: RealmAccountRepository): AccountRepository =
        accountRepository

    internal fun provideCardRepository(cardRepository: RealmCardRepository): CardRepository =
            cardRepository

    internal fun provideMessageRepository(messageRepository: RealmMessageRepository): MessageRepository =
        messageRepository

    internal fun providePatientRepository(userRepository: RealmPatientRepository): PatientRepository =
        userRepository

    /**
     * Binds PostExecutionThread to UiThread, and provideThreadExecutor below binds ThreadExecutor
     * to JobExecutor.
     */
    internal fun providePostExecutionThread(uiThread: UiThread): PostExecutionThread = uiThread

    internal fun provideSessionRepository(sessionRepository: RealmSessionRepository): SessionRepository =
        sessionRepository

    internal fun provideTermsOfUserRepository(contentInfoRepository: RealmPolicyRepository): PolicyRepository =
        contentInfoRepository

    internal fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor = jobExecutor

    companion object
}
