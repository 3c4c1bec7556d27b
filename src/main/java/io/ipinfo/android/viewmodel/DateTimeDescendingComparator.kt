/*
 * Sorts GenericIPModel items newest first by swapping the arguments given to compareValues on
 * dateTimeMillis.
 */
package io.ipinfo.android.viewmodel

import io.ipinfo.android.db.model.GenericIPModel

class DateTimeDescendingComparator: Comparator<GenericIPModel> {
    override fun compare(o1: GenericIPModel?, o2: GenericIPModel?): Int {
        return compareValues(o2!!.dateTimeMillis, o1!!.dateTimeMillis)
    }
}
