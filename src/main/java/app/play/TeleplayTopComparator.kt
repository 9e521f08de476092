/*
 * Sorts TeleplayData ascending by top, the same rule MovieTopComparator applies to MovieData.
 */
package app.play

import com.galrora.xqmfct.bean.TeleplayData
import java.util.Comparator

class TeleplayTopComparator : Comparator<TeleplayData> {
    override fun compare(o1: TeleplayData, o2: TeleplayData): Int {
        return compareValues(o1.top, o2.top)
    }
}
