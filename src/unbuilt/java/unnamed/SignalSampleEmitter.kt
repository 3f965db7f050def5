package unnamed

class SignalSampleEmitter(source: SignalSource, indexHolder: IndexHolder) {
    val source = source
    val collector = indexHolder
    suspend fun emit(scope: a43<SignalPacket>) {
        val snapshot = source.snapshot
        val links = snapshot.samples
        var index = snapshot.startIndex
        // Walks a linked chain from startIndex; a next index of Int.MAX_VALUE (all 31 bits set)
        // ends it.
        while (index != Int.MAX_VALUE) {
            // The index of the following entry is packed into bits 31..61 of the link.
            val nextLink = ((links[index] shr 31).toLong() and 0X7fffffffL).toInt()
            collector.state = index
            val pkt = snapshot.values[index]
            scope.b(pkt)
            index = nextLink
        }
    }

}
