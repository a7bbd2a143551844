/*
 * Lazily splits the input into the ranges that lie between successive matches. nextMatch returns
 * the index and length of the next match at or after a position, or null when there is none.
 * calculateNext works out one range ahead; next and hasNext hand it out and share the nextState
 * flag. For example, "a,b" with a comma matcher yields 0..0, then 2..2.
 */
package app.text

internal class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        var nextSearchIndex = startIndex.coerceIn(0, input.length)
        var nextIndex = nextSearchIndex

        private fun calculateNext() {
            if (nextIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // When limit is positive, the call that brings counter up to limit returns the
                // rest of the input, so at most limit ranges come out. For example, limit 2 gives
                // one gap, then the tail.
                if (limit > 0 && ++counter >= limit || nextIndex > input.length) {
                    nextItem = nextSearchIndex..input.lastIndex
                    nextIndex = -1
                } else {
                    val match = nextMatch(input, nextIndex)
                    if (match == null) {
                        nextItem = nextSearchIndex..input.lastIndex
                        nextIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = nextSearchIndex until index
                        nextSearchIndex = index + length
                        // After a zero-length match the search restarts one character later, so
                        // the same empty match is not found forever. The next range still starts
                        // at the match position.
                        nextIndex = nextSearchIndex + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1) calculateNext()

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) calculateNext()
            return nextState == 1
        }
    }
}
