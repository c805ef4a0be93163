/*
 * Fetches a file with OkHttp from the URL given to setUrl, sending the current language code as
 * Accept-Language. It writes the body into the public Downloads directory under the name given to
 * setFileName. Both setters must run before building, because both fields are lateinit. The work
 * sits inside fromCallable, so the request is made only on subscription and blocks whichever
 * thread it runs on.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import android.os.Environment
import co.renrorio.mckesson.data.bridge.LanguageProvider
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Observable
import java.io.File

/**
 * Downloads a pharmacy's poster (a PDF, in the app's language) into the device's Downloads
 * folder, under the given file name, and emits the file.
 */
class DownloadPosterPdfUseCase(postExecutionThread: PostExecutionThread,
                               threadExecutor: ThreadExecutor,
                               private val languageProvider: LanguageProvider) :
        UseCase<File>(threadExecutor, postExecutionThread) {

    private val httpClient = OkHttpClient()
    private lateinit var posterUrl: String
    private lateinit var posterFileName: String

    fun setUrl(url: String): DownloadPosterPdfUseCase {
        posterUrl = url
        return this
    }

    fun setFileName(fileName: String): DownloadPosterPdfUseCase {
        posterFileName = fileName
        return this
    }

    override fun buildUseCaseObservable(): Observable<File> {
        // The fields are read into locals at build time, so later setter calls do not affect an
        // observable that is already built.
        val url = posterUrl
        val fileName = posterFileName
        return Observable.fromCallable {
            val request = Request.Builder().url(url)
                    .header("Accept-Language", languageProvider.language.code)
                    .build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw ServerFailureException("Poster download failed: HTTP " + response.code())
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                directory.mkdirs()
                // An existing file with this name is truncated and overwritten.
                val file = File(directory, fileName)
                file.outputStream().use { response.body()!!.byteStream().copyTo(it) }
                file
            }
        }
    }
}
