/*
 * Lets Room store TriState as its constant name.
 */
package io.ipinfo.android.db.model

import androidx.room.TypeConverter

class TriStateConverter {

    @TypeConverter
    fun fromTriState(value: TriState) = value.toString()

    @TypeConverter
    fun toTriState(value: String) = enumValueOf<TriState>(value)

}
