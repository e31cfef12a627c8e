/*
 * Groups several callback interfaces in one class, with the integer c choosing which validation
 * rule applies. apply runs a value through a shared encoder into an in-memory writer and returns
 * the text as UTF-8 bytes. d checks a scalar against a sign or range rule, isValid checks that a
 * list is not empty, and evaluate and fromBundle_2 pass their arguments on unchanged.
 */
package com.applovin.exoplayer2.e.f

import android.os.Bundle

import com.applovin.exoplayer2.i.a_2

import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset

import m4.a0_2

import s7.m_2

class h_2(
    @JvmField val c: Int,
) : com.applovin.exoplayer2.g.e.g_2.a,
    com.applovin.exoplayer2.g_2.a,
    c5.a.a_2,
    m0.e,
    m_2,
    s7.f_2 {
    override fun apply(value: Any): Any {
        val report =
            value as a0_2
        val encoder =
            n4.b_2.a_5
        val writer = StringWriter()
        try {
            encoder.a(report, writer)
        } catch (e: IOException) {
            // an encoding error keeps whatever was written so far
        }
        // The charset is named so the bytes do not depend on the platform default, and output that
        // is empty or cut short by an error still converts.
        return writer.toString()
            .toByteArray(Charset.forName("UTF-8"))
    }

    override fun c(completion: c5.b_2) {}
    /**
     * The branch follows c, not the value's runtime type, so a value of the wrong type throws
     * ClassCastException. With c = 24, 0.5 passes and 0.0 fails. Any unlisted c uses the else
     * rule, where a Long from 0 to 360 passes and 361 fails.
     */
    override fun d(value: Any): Boolean =
        when (c) {
            4 -> {
                (value as Long) >= 0L
            }
            6 -> {
                (value as Long) >= 0L
            }
            10 -> {
                (value as Long) >= 0L
            }
            12 -> {
                (value as Long) >= 0L
            }
            13 -> {
                (value as Long) >= 0L
            }
            17 -> {
                (value as Long) >= 0L
            }
            18 -> {
                (value as String).length >= 1
            }
            20 -> {
                (value as String).length >= 1
            }
            23 -> {
                (value as Long) >= 0L
            }
            24 -> {
                (value as Double) > 0.0
            }
            26 -> {
                (value as Long) >= 0L
            }
            else -> {
                (value as Long) >= 0L && value <= 360L
            }
        }

    override fun evaluate(consentStatus: Int, middleware: Int, `object`: Int, property: Int, post: Int): Boolean =
        d_2.f(
            consentStatus,
            middleware,
            `object`,
            property,
            post,
        )

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 =
        a_2.b(bundle)

    /**
     * Every c gives the same result: true only for a list with at least one element.
     */
    override fun isValid(consentStatus: List<*>): Boolean =
        when (c) {
            5 -> {
                consentStatus.size >= 1
            }
            8 -> {
                consentStatus.size >= 1
            }
            14 -> {
                consentStatus.size >= 1
            }
            16 -> {
                consentStatus.size >= 1
            }
            21 -> {
                consentStatus.size >= 1
            }
            22 -> {
                consentStatus.size >= 1
            }
            else -> {
                consentStatus.size >= 1
            }
        }
}
