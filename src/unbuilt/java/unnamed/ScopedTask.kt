/*
 * Runs one of two coroutine bodies chosen by kind. Kind 0 builds a flow over the manager's state
 * updates and collects it. Every other kind copies the selected text of a SelectionManager to the
 * system clipboard and, when zeroPayline is set, collapses the selection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedTask(
    val manager: Any?,
    val zeroPayline: Boolean,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 selects the flow branch, and every other kind value casts the manager to
        // SelectionManager.
        when (kind) {
            0 -> {
                val owner = manager as StatusNoteManager
                val updates = (owner.zeroStateFlow.value as UiStateSource).updates
                // The updates are mapped by StateStep, wrapped with ChangeCollector by
                // ToggleCoroutine, then collected by SignalSuspendLambda. The collect suspends
                // while the flow is collected.
                val mapped = MappedFlow(StateStep(owner, zeroPayline, null, 2), updates)
                val toggled = ToggleCoroutine(mapped, ChangeCollector(owner, zeroPayline, null, 1), 0)
                WrappedFlow(1, toggled).collect(SignalSuspendLambda(12, owner))
            }
            else -> {
                val selection = manager as SelectionManager
                var copied: StyledText? = null
                // A collapsed selection copies nothing and leaves the value untouched.
                if (!TextRanges.isCollapsed(selection.value().range)) {
                    copied = TextValues.selectedText(selection.value())
                    if (zeroPayline) {
                        // collapse the selection to its end
                        val end = TextRanges.max(selection.value().range)
                        // The selection collapses to its end, so a range of 3 to 8 becomes 8 to 8,
                        // and the handles are then hidden.
                        val updated = SelectionManager.withRange(selection.value().text, SharedUtils.range(end, end))
                        selection.onValueChange.accept(updated)
                        selection.setHandleState(HandleMode.None)
                    }
                }
                if (copied != null) {
                    val clipboard = selection.clipboard
                    // With no clipboard, the copied text is dropped silently.
                    if (clipboard != null) {
                        val entry = ClipUtils.toClipItem(copied)
                        (clipboard as PlatformClipboard).holder.clipboardManager().setPrimaryClip(entry.clipData)
                    }
                }
            }
        }
    }
}
