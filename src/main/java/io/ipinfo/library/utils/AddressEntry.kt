/*
 * Holds an address string with its device name and multicast flag. Equality, ordering and hashing
 * all use the address alone, so two entries for the same address on different devices count as
 * equal and collapse in sets or maps. The companion helpers search lists by that same address
 * match.
 */
package io.ipinfo.library.utils

/**
 * @property address string of the address
 */
class AddressEntry(var address: String, var device: String, var multicast: Boolean, val isCustom: Boolean = false) :
    Comparable<AddressEntry> {
    override fun compareTo(other: AddressEntry) = address.compareTo(other.address)

    override fun toString() = address

    override fun equals(other: Any?): Boolean {
        if (other is AddressEntry) {
            return address == other.address
        }
        // Any other type falls back to reference identity, which is never equal to an
        // AddressEntry.
        return super.equals(other)
    }

    override fun hashCode() = address.hashCode()

    companion object {
        // A linear scan that returns the first entry with that address, or null when the list has
        // none.
        fun findAddressEntry(list: MutableList<AddressEntry>, address: String): AddressEntry? {
            for (i in list.indices) {
                if (list[i].address == address) {
                    return list[i]
                }
            }
            return null
        }

        fun listIndexOf(list: MutableList<AddressEntry>, entry: AddressEntry): Int {
            for (i in list.indices) {
                if (list[i].address == entry.address) {
                    return i
                }
            }
            // -1 means no entry shares the address, mirroring List.indexOf.
            return -1
        }
    }
}
