/*
 * Orders values in a mode picked by kind: 0 puts values with a larger result from the payload's a
 * first, and any other kind compares through selector functions.
 */
package com.google.android.exoplayer2.mediacodec

class m_2(private val payload: Any, private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val thisRef = payload as p_2
                val compareValue = MediaCodecUtil.a_3
                thisRef.a(o2) - thisRef.a(o1)
            }
            else -> {
                val selectors = payload as Array<(Any?) -> Comparable<*>?>
                // The first selector giving unequal values decides, and nulls sort before
                // non-nulls.
                compareValuesBy(o1, o2, *selectors)
            }
        }
    }
}
