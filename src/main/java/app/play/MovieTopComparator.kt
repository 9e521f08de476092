/*
 * Sorts MovieData ascending by top; compareValues places a null before any value.
 */
package app.play

import com.galrora.xqmfct.bean.MovieData
import java.util.Comparator

class MovieTopComparator : Comparator<MovieData> {
    override fun compare(o1: MovieData, o2: MovieData): Int {
        return compareValues(o1.top, o2.top)
    }
}
