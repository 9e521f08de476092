package app.media

import com.galrora.xqmfct.bean.PhotoFolderBean

/** Sorts folders by their image count, largest first. */
object PhotoFolderComparator : Comparator<PhotoFolderBean> {

    override fun compare(o1: PhotoFolderBean, o2: PhotoFolderBean): Int {
        if (o1.getData() != null) {
            o2.getData()
        }
        // The arguments are swapped so larger totals sort first, e.g. 30 before 12.
        return o2.getFolderTotalNum().compareTo(o1.getFolderTotalNum())
    }
}
