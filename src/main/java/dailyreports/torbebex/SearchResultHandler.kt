/*
 * Takes the answer picked in an autocomplete dialog, dismisses the dialog and shows the answer in
 * the text view. It then reports the original query and a resolved value to the adapter's
 * listener. An answer containing ### reports its second part. Otherwise the answer is looked up in
 * items, and the whole first item with a ###-separated part exactly equal to the answer is
 * reported. If no item matches, the answer itself is reported.
 */
package dailyreports.torbebex

import torbebex.DailyReportsAdapter
import android.widget.TextView
import app.autocomplete.AutocompleteDialogFragment

class SearchResultHandler(
    private val parent: AutocompleteDialogFragment?,
    private val textView: TextView,
    private val adapter: DailyReportsAdapter,
    private val query: String,
    private val items: List<String>?
) : Function1<String, Unit>
{

    override fun invoke(selectedAnswer: String) {
        parent?.dismiss()
        textView.text = selectedAnswer
        val selection = selectedAnswer.split("###")
        val answerText = query
        if (selection.size > 1) {
            // For an answer such as Steel###S1, the value reported is S1. Any parts after the
            // second are ignored.
            adapter.listener.onMaterialSelected(answerText, selection[1])
        } else {
            // Look for an item whose ### parts contain the selected answer
            val filtered = items?.filter { item -> item.contains(selectedAnswer) }
            var findFirstAnswer: ArrayList<String>? = null
            if (filtered != null && filtered.isNotEmpty()) {
                // The first filtered item with a ### part equal to the answer decides, and the
                // whole item is reported.
                filtered.forEach { item ->
                    if (findFirstAnswer?.isNotEmpty() == true) return@forEach
                    // Each item replaces the previous result until one matches. For items
                    // Steel###S1 and Steel bar###S2 with answer Steel, the first item matches and
                    // Steel###S1 is reported.
                    findFirstAnswer = item.split("###").filterTo(ArrayList()) { it == selectedAnswer }
                    if (findFirstAnswer!!.isNotEmpty()) {
                        findFirstAnswer!!.clear()
                        findFirstAnswer!!.add(item)
                    }
                }
            }
            if (findFirstAnswer != null && findFirstAnswer!!.isNotEmpty()) {
                adapter.listener.onMaterialSelected(answerText, findFirstAnswer!![0])
            } else {
                // This is reached when items is null, or when items only contain the answer as a
                // substring and no part equals it exactly.
                adapter.listener.onMaterialSelected(answerText, selectedAnswer)
            }
        }
    }
}
