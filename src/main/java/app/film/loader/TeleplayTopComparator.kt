/*
 * Orders TeleplayData items by their top field, passing both values to AwaitUtils.compareValues.
 */
package app.film.loader

import com.galrora.xqmfct.bean.TeleplayData
import util.AwaitUtils

class TeleplayTopComparator : Comparator<TeleplayData> {
    override fun compare(o1: TeleplayData, o2: TeleplayData): Int {
        return AwaitUtils.compareValues(o1.top, o2.top)
    }
}
