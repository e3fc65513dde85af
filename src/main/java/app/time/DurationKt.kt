/*
 * Converts between Kotlin and Java durations; the suppression lets the file use the internal
 * InlineOnly annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time

import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@SinceKotlin(version = "1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
inline fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/**
 * Java stores a negative span as negative seconds plus positive nanos: -0.5 s is seconds -1 and
 * nano 500000000, which sum to -0.5 s.
 */
@SinceKotlin(version = "1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
inline fun java.time.Duration.toKotlinDuration(): Duration =
    (seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS))
