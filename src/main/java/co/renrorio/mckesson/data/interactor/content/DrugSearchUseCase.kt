/*
 * Filters a drug list handed in through prepare against a pattern, entirely in memory with no API
 * call. The work sits inside fromCallable, so it runs only when the observable is subscribed.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.content.drugList.Drug
import rx.Observable
import java.text.Normalizer
import java.util.Locale

/**
 * Searches the loaded drug list: a drug matches when its name or its common name contains the
 * pattern, ignoring case and accents ("acetaminophene" finds "Acétaminophène").
 */
class DrugSearchUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        UseCase<DrugSearchUseCase.DrugSearchResults>(threadExecutor, postExecutionThread) {

    /**
     * Because both fields have defaults, building before prepare is allowed and yields an empty
     * result.
     */
    private var drugList: List<Drug> = emptyList()
    private var pattern: String = ""

    fun prepare(drugList: List<Drug>, pattern: String): DrugSearchUseCase {
        this.drugList = drugList
        this.pattern = pattern
        return this
    }

    override fun buildUseCaseObservable(): Observable<DrugSearchResults> {
        // These copies are taken at build time, so a prepare between building and subscribing does
        // not change this search.
        val drugs = drugList
        val searchPattern = pattern
        return Observable.fromCallable {
            // The pattern is trimmed before simplifying. A blank pattern therefore matches every
            // drug, since every string contains the empty string.
            val wanted = simplify(searchPattern.trim())
            DrugSearchResults(searchPattern, drugs.filter {
                // A null common name simplifies to "", so it can match only a blank pattern. For
                // example, the pattern " Céf " becomes "cef", and the name "CÉFALEXINE" becomes
                // "cefalexine", which contains it.
                simplify(it.name).contains(wanted) || simplify(it.commonName?.name).contains(wanted)
            })
        }
    }

    /**
     * NFD splits each accented letter into a base letter plus a combining mark, \p{M}+ removes the
     * marks, and Locale.ROOT keeps lowercasing identical whatever the device language. For
     * example, "Ïbu" becomes "I" plus a mark plus "bu", then "Ibu", then "ibu".
     */
    private fun simplify(text: String?): String =
            Normalizer.normalize(text ?: "", Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase(Locale.ROOT)

    class DrugSearchResults(@JvmField val searchPattern: String, @JvmField val searchResults: List<Drug>)
}
