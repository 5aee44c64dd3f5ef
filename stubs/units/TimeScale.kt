// Stand-in for the Kotlin stdlib's DurationUnit under a renamed name: each unit with its
// java.util.concurrent.TimeUnit (internal in the stdlib).
package units

import java.util.concurrent.TimeUnit

enum class TimeScale(val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}
