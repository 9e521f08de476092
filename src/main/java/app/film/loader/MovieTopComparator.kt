/*
 * Orders MovieData by the top field and leaves the comparison of the two values to
 * AwaitUtils.compare.
 */
package app.film.loader

import com.galrora.xqmfct.bean.MovieData
import utils.AwaitUtils

internal class MovieTopComparator : Comparator<MovieData> {
    override fun compare(o1: MovieData, o2: MovieData): Int {
        val top1 = o1.top
        val top2 = o2.top
        return AwaitUtils.compare(top1, top2)
    }
}
