/*
 * Orders many unrelated kinds of item through one Comparator<Any>. The type given at construction
 * selects a branch, and that branch fixes how both arguments are cast. An argument of any other
 * type throws ClassCastException. Several branches swap their operands to sort in descending
 * order. Branch 12 builds more ItemComparator instances with type offsets 2 to 7 to reach the
 * Period comparisons in branches 14 to 19.
 */
package sorting

import com.google.android.exoplayer2.Format
import com.google.common.collect.ComparisonChain
import delegate.Segment
import frames.Frame
import app.crash.guard.ExceptionReporter
import nodes.Node
import ranking.Rank
import records.Group
import records.Record
import reporting.CrashReport
import samples.Sample
import selection.Chunk
import selection.Cue
import selection.Period
import storage.Constants
import timing.TimedEntry
import tokens.StringToken
import tokens.Token
import tracker.CrashReportTracker
import java.io.File
import java.util.Collections

class ItemComparator(
    val type: Int
) : Comparator<Any> {

    override fun compare(
        obj1: Any,
        obj2: Any
    ): Int {

        when (this.type) {
            0 -> {
                // Shorter arrays sort first. Arrays of equal length are decided by the first
                // differing byte, compared signed: [1, 2] vs [1, 5] gives 2 - 5 = -3. Equal arrays
                // give 0.
                val array = obj1 as ByteArray
                val array2 = obj2 as ByteArray

                var result = 0
                if (array.size != array2.size) {
                    result = array.size - array2.size
                } else {
                    for (i in array.indices) {
                        val v1 = array[i]
                        val v2 = array2[i]

                        if (v1.toInt() != v2.toInt()) {
                            result = v1 - v2
                            break
                        }
                    }
                }
                return result
            }

            1 -> {
                val set1 = obj1 as CrashReport
                val set2 = obj2 as CrashReport

                // While ExceptionReporter.isReported is false for CrashReportTracker, the real
                // comparison runs. If it throws, the error is reported and the pair counts as
                // equal. Once isReported is true, every pair returns 0.
                if (!ExceptionReporter.isReported(CrashReportTracker::class.java)) {
                    try {
                        return set1.compareWith(set2)
                    } catch (e: Throwable) {
                        ExceptionReporter.reportCrash(CrashReportTracker::class.java, e)
                    }
                }
                return 0
            }

            2 -> {
                val set1 = obj1 as CrashReport
                val set2 = obj2 as CrashReport

                // Unlike branch 1, any exception from compareWith passes up to the caller of the
                // sort.
                return set1.compareWith(set2)
            }

            3 -> {
                val dsr1 = obj1 as TimedEntry
                val dsr2 = obj2 as TimedEntry
                val v1 = dsr1.timestamp
                val v2 = dsr2.timestamp

                // Later timestamps sort first. An entry with a null timestamp sorts before one
                // with a timestamp; two null timestamps are equal.
                if (v1 != null) {
                    if (v2 == null) return 1
                    if (v2 < v1) {
                        return -1
                    }
                    if (v2 == v1) {
                        return 0
                    }
                    return 1
                } else {
                    return if (v2 == null) 0 else -1
                }
            }

            5 -> {
                val type1 = obj1 as Rank
                val type2 = obj2 as Rank
                // The operands are swapped, so a higher value sorts first.
                return type2.value.compareTo(type1.value)
            }

            6 -> {
                val group1 = obj1 as Group
                val group2 = obj2 as Group
                return group1.entry.order.compareTo(group2.entry.order)
            }

            7 -> {
                val qb1 = obj1 as Record
                val qb2 = obj2 as Record
                return qb1.time.compareTo(qb2.time)
            }

            8 -> {
                val segment1 = obj1 as Segment
                val segment2 = obj2 as Segment
                // Higher priority sorts first: priorities 3 and 7 give 7 - 3 = 4, which puts the
                // second segment ahead.
                return segment2.priority - segment1.priority
            }

            9 -> {
                val value1 = obj1 as Int
                val value2 = obj2 as Int
                // Format.NO_VALUE sorts before any real value. Other values sort ascending, for
                // example 480 vs 720 gives -240.
                if (value1 == Format.NO_VALUE) {
                    return if (value2 == Format.NO_VALUE) 0 else -1
                } else if (value2 == Format.NO_VALUE) {
                    return 1
                } else {
                    return value1 - value2
                }
            }

            10 -> {
                val size1 = obj1 as Int
                val size2 = obj2 as Int
                // Every pair is equal, so a stable sort such as Collections.sort leaves the input
                // order unchanged.
                return 0
            }

            11 -> {
                val chunks1 = obj1 as List<Chunk>
                val chunks2 = obj2 as List<Chunk>
                // Only the first Chunk of each list is compared. An empty list throws
                // IndexOutOfBoundsException.
                return (chunks1[0].compareWith(chunks2[0]))
            }

            12 -> {
                val periods1 = obj1 as List<Period>
                val periods2 = obj2 as List<Period>

                // Here type + 2 is 14, so the maximum is taken by Period.comparePrimary. An empty
                // list makes Collections.max throw NoSuchElementException.
                val ptz1 = Collections.max(periods1,
                    ItemComparator(this.type + 2)
                )

                val ptz2 = Collections.max(periods2, ItemComparator(this.type + 3))

                // The chain checks three keys in order. First is the sign of comparePrimary on the
                // two maxima (branch 16). Second is list size. Third is each list's
                // compareSecondary maximum (branches 17 and 18), compared under compareSecondary
                // (branch 19). A later key counts only when all earlier keys are equal.
                return ComparisonChain.start().compare(ItemComparator(this.type + 4)
                    .compare(
                        ptz1,
                        ptz2
                    ), 0
                )
                    .compare(periods1.size, periods2.size)
                    .compare(
                        Collections.max(
                            periods1,
                            ItemComparator(this.type + 5)
                        ),
                        Collections.max(
                            periods2,
                            ItemComparator(this.type + 6)
                        ),
                        ItemComparator(this.type + 7))
                    .result()
            }

            13 -> {
                val cues1 = obj1 as List<Cue>
                val cues2 = obj2 as List<Cue>
                // Collections.max uses the natural ordering of Cue, so Cue must be Comparable. The
                // two maxima are then compared with compareWith.
                return (Collections.max(cues1).compareWith(Collections.max(cues2)))
            }

            // Branches 14 to 16 behave the same, and so do branches 17 to 19. Branch 12 reaches
            // them by adding offsets to its own type.
            14 -> return Period.comparePrimary(obj1 as Period, obj2 as Period)
            15 -> return Period.comparePrimary(obj1 as Period, obj2 as Period)
            16 -> return Period.comparePrimary(obj1 as Period, obj2 as Period)
            17 -> return Period.compareSecondary(obj1 as Period, obj2 as Period)
            18 -> return Period.compareSecondary(obj1 as Period, obj2 as Period)
            19 -> return Period.compareSecondary(obj1 as Period, obj2 as Period)
            20 -> {
                val frame1 = obj1 as Frame
                val frame2 = obj2 as Frame

                // Higher rank sorts first, with ascending key and then ascending label as
                // tie-breakers.
                var result = frame2.rank.compareTo(frame1.rank)
                if (result == 0) {
                    result = frame1.key.compareTo(frame2.key)
                    if (result == 0) {
                        result = frame1.label.compareTo(frame2.label)
                    }
                }

                return result
            }

            21 -> {
                val frame1 = obj1 as Frame
                val frame2 = obj2 as Frame

                // Weight, key and label all sort descending here, because each comparison runs
                // from frame2 to frame1.
                var result = frame2.weight.compareTo(frame1.weight)
                if (result == 0) {
                    result = frame2.key.compareTo(frame1.key)
                    if (result == 0) {
                        result = frame2.label.compareTo(frame1.label)
                    }
                }

                return result
            }

            22 -> {
                val samples1 = obj1 as Sample
                val samples2 = obj2 as Sample
                // Ascending by order, computed by subtraction: orders 2 and 5 give -3.
                return (samples1.order - samples2.order)
            }

            23 -> {
                val samples1 = obj1 as Sample
                val samples2 = obj2 as Sample
                return (samples1.score.compareTo(samples2.score))
            }

            24 -> {
                val node1 = obj1 as Node
                val node2 = obj2 as Node
                val v1 = node1.timestamp

                val v2 = node2.timestamp

                // The result starts at 1 to cover v1 > v2. Timestamps 9 and 5 return 1, and 5 and
                // 9 return -1. Equal timestamps fall back to compareWith.
                var result = 1
                if (v1 - v2 == 0L) {
                    result = node1.compareWith(node2)
                } else if (v1 < v2) {
                    result = -1
                }
                return result
            }

            25 -> {
                val f1 = obj1 as File
                val f2 = obj2 as File
                // The most recently modified file sorts first. File.lastModified returns 0 for a
                // file that doesn't exist, so such files sort last.
                return f2.lastModified().compareTo(f1.lastModified())
            }

            26 -> {
                val element1 = obj1 as Token
                val element2 = obj2 as Token
                // Both tokens must be StringToken. Any other Token subtype throws
                // ClassCastException here.
                return (element1 as StringToken).value.compareTo((element2 as StringToken).value)
            }

            27 -> {
                val f1 = obj1 as File
                val f2 = obj2 as File
                // File names sort in reverse lexicographic order, so "b.txt" comes before "a.txt".
                return f2.name.compareTo(f1.name)
            }

            else -> {
                // Any type without its own branch, such as 4, a negative value or a value above
                // 27, compares only the first Constants.prefixLength characters of each file name.
                // A shorter name makes substring throw StringIndexOutOfBoundsException.
                val fil1 = obj1 as File
                val f2 = obj2 as File
                val name = fil1.name
                val prefixLength = Constants.prefixLength

                return name.substring(0, prefixLength).compareTo(f2.name.substring(0, prefixLength))
            }
        }
    }
}
