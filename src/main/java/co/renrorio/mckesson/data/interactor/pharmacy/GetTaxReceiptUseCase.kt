/*
 * prepare parses the two dates and keeps the keys and the directory. The map step copies each
 * response body into the target file, then emits that file.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import rx.Observable
import java.io.File

/**
 * Downloads the PDF of a patient's tax receipts at a pharmacy between two dates ("yyyy/MM/dd")
 * into the given directory, and emits the file.
 */
class GetTaxReceiptUseCase(private val pharmacyApi: PharmacyApi,
                           postExecutionThread: PostExecutionThread,
                           threadExecutor: ThreadExecutor) :
        UseCase<File>(threadExecutor, postExecutionThread) {

    private lateinit var directoryPath: String
    private lateinit var startDate: LocalDate
    private lateinit var endDate: LocalDate
    private lateinit var patientKey: String
    private lateinit var pharmacyKey: String

    fun prepare(directoryPath: String, startDate: String, endDate: String, patientKey: String,
                pharmacyKey: String): GetTaxReceiptUseCase {
        // Text that does not match year/month/day with slashes throws DateTimeParseException here,
        // before any request is made.
        val format = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        this.directoryPath = directoryPath
        this.startDate = LocalDate.parse(startDate, format)
        this.endDate = LocalDate.parse(endDate, format)
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<File> {
        // LocalDate prints as ISO, so the range 2019/01/01 to 2019/12/31 gives
        // tax_receipt_2019-01-01_2019-12-31.pdf. The same range overwrites the same file, and
        // directoryPath must already exist for the stream to open.
        val file = File(directoryPath, "tax_receipt_${startDate}_$endDate.pdf")
        // use closes both the body and the output stream even when copying throws. An IOException
        // inside map reaches subscribers as an error.
        return pharmacyApi.getTaxReceipt(patientKey, pharmacyKey, startDate, endDate)
                .map { body ->
                    body.use { file.outputStream().use { body.byteStream().copyTo(it) } }
                    file
                }
    }
}
