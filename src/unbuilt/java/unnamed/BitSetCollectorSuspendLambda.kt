/*
 * Produces the set's values one at a time as a resumable state machine. Each call to `u` picks up
 * from the step saved in `l` and the position saved in `j`, passes one value to the scope's `b`,
 * and returns the suspend marker so the caller resumes it for the next value. `h` builds a fresh
 * copy through `s`, bound to the receiver scope, and starts it. The three passes run in this
 * order: the `j` array of [n], then the set bits of its `h` word plus `i`, then the set bits of
 * its `g` word plus `i` plus 64.
 */
package unnamed

/**
 * Yields the values held by [n]: first those in its `j` array, then the ones marked in its
 * lower and upper 64-bit words, counted from its `i` offset.
 */
class ma3(
    @JvmField val n: na3,
    ab: ab0?,
) : gu2(2, ab), i41 {
    /**
     * Array being walked, kept across suspensions; set to null once the bit-word passes begin.
     */
    @JvmField
    var i: LongArray? = null

    /**
     * Position last emitted: an array index in step 1 and a bit index in steps 2 and 3; resuming
     * continues from one past it.
     */
    @JvmField
    var j = 0

    @JvmField
    var k = 0

    /**
     * Resume step: 0 start, 1 array, 2 lower word, 3 upper word; any other value is rejected in
     * `u`.
     */
    @JvmField
    var l = 0

    @JvmField
    var m: Any? = null

    override fun h(scope: Any?, completion: Any?): Any? {
        val sequenceScope = scope as a43
        return (s(completion as ab0, sequenceScope) as ma3).u(cw3.a)
    }

    override fun s(ab: ab0, receiver: Any?): ab0 {
        val lambda = ma3(n, ab)
        lambda.m = receiver
        return lambda
    }

    override fun u(o: Any?): Any? {
        val set = this.n
        val upperBits = set.g
        val offset = set.i
        val lowerBits = set.h
        val label = this.l
        val suspended = hc0.COROUTINE_SUSPENDED
        val scope: a43
        var values: LongArray? = null
        var size = 0
        var arrayIndex = 0
        // -1 while the scan of that word has not been reached
        var lowerIndex = -1
        var upperIndex = -1
        when (label) {
            0 -> {
                j94.N(o)
                scope = this.m as a43
                values = set.j
                if (values != null) {
                    size = values.size
                }
            }
            1 -> {
                size = this.k
                val previous = this.j
                values = this.i
                scope = this.m as a43
                j94.N(o)
                arrayIndex = previous + 1
            }
            2 -> {
                val previous = this.j
                scope = this.m as a43
                j94.N(o)
                lowerIndex = previous + 1
            }
            3 -> {
                val previous = this.j
                scope = this.m as a43
                j94.N(o)
                upperIndex = previous + 1
            }
            else -> {
                c.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label == 0 || label == 1) {
            if (values != null && arrayIndex < size) {
                val value = values[arrayIndex]
                this.m = scope
                this.i = values
                this.j = arrayIndex
                this.k = size
                this.l = 1
                scope.b(value, this)
                return suspended
            }
            if (lowerBits != 0L) {
                lowerIndex = 0
            }
        }
        // Example: with lowerBits 0b101 and offset 10, this yields 10, then 12 on the next resume.
        if (lowerIndex >= 0) {
            while (lowerIndex < 64) {
                if ((lowerBits and (1L shl lowerIndex)) != 0L) {
                    this.m = scope
                    this.i = null
                    this.j = lowerIndex
                    this.l = 2
                    scope.b(offset + lowerIndex, this)
                    return suspended
                }
                lowerIndex++
            }
        }
        // Reached after the lower pass, or straight from step 2; an empty upper word ends the
        // sequence here.
        if (label != 3) {
            if (upperBits == 0L) {
                return cw3.a
            }
            upperIndex = 0
        }
        while (upperIndex < 64) {
            if (((1L shl upperIndex) and upperBits) != 0L) {
                this.m = scope
                this.i = null
                this.j = upperIndex
                this.l = 3
                // Upper bits sit 64 past the offset, so bit 3 with offset 10 yields 77.
                scope.b(offset + upperIndex + 64L, this)
                return suspended
            }
            upperIndex++
        }
        return cw3.a
    }
}
