/*
 * Address family that decides which resolved addresses a trace request may use.
 */
package io.ipinfo.android_datasdk.data

internal enum class IPVersion {
  V6, V4
}
