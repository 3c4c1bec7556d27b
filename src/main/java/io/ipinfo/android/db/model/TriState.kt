/*
 * Three-valued flag, so a property can record that its value is unknown.
 */
package io.ipinfo.android.db.model

enum class TriState {

    UNKNOWN, /* 0 */
    TRUE, /* 1 */
    FALSE /* 2 */

}
