/*
 * Groups several callback interfaces in one class, with the integer c choosing the validation
 * rule. apply drains a Cursor and concatenates its blobs in two passes. d checks a scalar's type
 * and its sign or range, and isValid requires a non-empty list. The extractor and bundle callbacks
 * delegate, and the error callback does nothing.
 */
package com.applovin.exoplayer2.e.i

import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import com.applovin.exoplayer2.e.c0_2

class a0_2(
    @JvmField val c: Int,
) : com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g_2.a,
    m0.h_2,
    w0.t_2.a,
    s7.m_2,
    s7.f_2 {
    override fun a(uri: Uri, responseHeaders: Map<String?, List<String?>?>): Array<com.applovin.exoplayer2.e.h_2> =
        c0_2.a(
            this,
            uri,
            responseHeaders,
        )

    /**
     * The exception passed in is ignored.
     */
    override fun a(model: Exception) {}

    // joins the first column's blobs of all rows into one array
    override fun apply(value: Any): Any {
        val cursor: Cursor =
            value as Cursor
        val chunks: MutableList<ByteArray> =
            ArrayList()
        var totalSize = 0
        // Reading starts from the cursor's current position, and this method leaves the cursor
        // past its last row without closing it.
        while (cursor.moveToNext()) {
            val blob = cursor.getBlob(0)
            chunks.add(blob)
            totalSize += blob.size
        }
        // Sizes are summed first so the result is allocated once, then each chunk is copied at a
        // running offset. Blobs of 3 and 5 bytes give an 8-byte array with the second at offset 3,
        // and no rows give an empty array.
        val result = ByteArray(totalSize)
        var offset = 0
        for (i in chunks.indices) {
            val chunk = chunks[i]
            java.lang.System.arraycopy(
                chunk,
                0,
                result,
                offset,
                chunk.size,
            )
            offset += chunk.size
        }
        return result
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> =
        w_2.b()

    /**
     * With c = 4 any value passes without a cast. With c = 23 a Double from 0.0 to 1.0 passes, so
     * 1.01 fails. An unlisted c needs a non-empty String, and a value of another type throws
     * ClassCastException.
     */
    override fun d(value: Any): Boolean =
        when (c) {
            4 -> {
                true
            }
            5 -> {
                (value as String).length >= 1
            }
            6 -> {
                (value as String).length >= 1
            }
            7 -> {
                (value as Long) >= 0L
            }
            8 -> {
                (value as Long) >= 0L
            }
            10 -> {
                (value as Long) >= 0L
            }
            13 -> {
                (value as Long) >= 0L
            }
            14 -> {
                (value as String).length >= 1
            }
            15 -> {
                (value as String).length >= 1
            }
            16 -> {
                (value as String).length >= 1
            }
            17 -> {
                (value as Long) >= 0L
            }
            23 -> {
                (value as Double) >= 0.0 && value <= 1.0
            }
            24 -> {
                (value as String).length >= 1
            }
            28 -> {
                (value as String).length >= 1
            }
            else -> {
                (value as String).length >= 1
            }
        }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 =
        com.applovin.exoplayer2.j.c_2.c_3.d(
            bundle,
        )

    /**
     * Every c gives the same result: false for an empty list, true otherwise.
     */
    override fun isValid(list: List<*>): Boolean =
        when (c) {
            9 -> {
                list.size >= 1
            }
            11 -> {
                list.size >= 1
            }
            12 -> {
                list.size >= 1
            }
            18 -> {
                list.size >= 1
            }
            19 -> {
                list.size >= 1
            }
            20 -> {
                list.size >= 1
            }
            21 -> {
                list.size >= 1
            }
            22 -> {
                list.size >= 1
            }
            25 -> {
                list.size >= 1
            }
            26 -> {
                list.size >= 1
            }
            else -> {
                list.size >= 1
            }
        }
}
