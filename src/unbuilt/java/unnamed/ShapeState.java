/*
 * A one-argument callback whose behaviour depends on kind, which is fixed by the constructor used.
 * Kind 0 sets a graphics layer's scale, alpha and transform origin. Kind 1 marks two boolean
 * holders and passes pointer input to an event processor. Kind 2 handles a tap on a text field: it
 * requests focus or shows the input session, then moves the cursor or forwards the tap to the
 * selection controller. The four Object fields are cast back to each kind's types inside invoke.
 */
package unnamed;

public final class ShapeState implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * Kind 0 keeps the transition, the transform-origin source, and the scale and alpha values
     * used when flag is false.
     */
    public ShapeState(boolean flag, TransitionHolder first, ScrollStateHolder second, AnimatedValue third, AnimatedValue fourth) {
        super();
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Kind 1 keeps two holders to set, the processor, and the sink it writes to; flag is forwarded
     * to process.
     */
    public ShapeState(BooleanHolder first, BooleanHolder second, EventProcessor third, boolean flag, EventSink fourth) {
        super();
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /**
     * Kind 2 keeps the text field state, the focus target, the selection controller and the offset
     * mapping; flag enables cursor placement on tap.
     */
    public ShapeState(TextInputState first, FocusTarget second, boolean flag, SelectionController third, OffsetTranslator fourth) {
        super();
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                LayerScope layer = (LayerScope) argument;
                ObservableValue visibleState = ((TransitionHolder) this.first).targetState;
                ValueHolder originState = (ScrollStateHolder) this.second;
                ValueHolder scaleState = (ValueHolder) this.third;
                ValueHolder alphaState = (ValueHolder) this.fourth;
                boolean focused = this.flag;
                // With flag set the animated values are bypassed: a true target state gives scale
                // 1.0 and alpha 1.0, and a false one gives scale 0.8 and alpha 0.0. With flag
                // clear, scale and alpha come from the third and fourth values.
                layer.setScaleX(!focused ? ((Number) scaleState.getValue()).floatValue() : ((Boolean) visibleState.getValue()).booleanValue() ? 1.0f : 0.8f);
                layer.setScaleY(!focused ? ((Number) scaleState.getValue()).floatValue() : ((Boolean) visibleState.getValue()).booleanValue() ? 1.0f : 0.8f);
                layer.setAlpha(!focused ? ((Number) alphaState.getValue()).floatValue() : ((Boolean) visibleState.getValue()).booleanValue() ? 1.0f : 0.0f);
                layer.setTransformOrigin(((OriginSpec) originState.getValue()).packedValue);
                return Unit.INSTANCE;
            }
            case 1: {
                BooleanHolder firstFlag = (BooleanHolder) this.first;
                BooleanHolder secondFlag = (BooleanHolder) this.second;
                EventProcessor processor = (EventProcessor) this.third;
                EventSink sink = (EventSink) this.fourth;
                PointerInput input = (PointerInput) argument;
                // Both holders are set to true before the processor runs, so they already read
                // true while the event is processed.
                firstFlag.value = true;
                secondFlag.value = true;
                processor.process(input, this.flag, sink);
                return Unit.INSTANCE;
            }
            default: {
                TextInputState state = (TextInputState) this.first;
                FocusTarget focusTarget = (FocusTarget) this.second;
                SelectionController selection = (SelectionController) this.third;
                OffsetTranslator offsets = (OffsetTranslator) this.fourth;
                PointerPosition position = (PointerPosition) argument;
                // Without focus the tap requests it. With focus it shows the input session again,
                // if one exists.
                if (!state.hasFocus()) {
                    FocusTarget.request(focusTarget);
                } else {
                    InputSession session = state.inputSession;
                    if (session != null) {
                        ((DefaultInputSession) session).show();
                    }
                }
                // hasFocus is read again after a possible focus request, and nothing below runs
                // unless flag is set.
                if (state.hasFocus() && this.flag) {
                    if (state.getHandleMode() != HandleMode.Selection) {
                        TextLayoutInfo layoutInfo = state.getLayoutResult();
                        if (layoutInfo != null) {
                            long offset = position.position;
                            ValueBox holder = state.valueHolder;
                            ValueCallback onValueChange = state.onValueChange;
                            // The tap position is turned into an offset in the laid-out text, then
                            // mapped back by the offset translator to an index in the original
                            // text.
                            int index = offsets.toOriginal(layoutInfo.offsetAt(offset, true));
                            // Collapse the selection to the tapped position
                            onValueChange.accept(TextValue.copy((TextValue) holder.current, null, TextRanges.range(index, index), 5));
                            // Cursor handle mode is entered only when the text is non-empty; with
                            // empty text the handle mode is left as it was.
                            if (state.delegate.text.chars.length() > 0) {
                                HandleMode mode = HandleMode.Cursor;
                                state.handleModeState.setValue(mode);
                            }
                        }
                    } else {
                        // In Selection mode the tap goes to the selection controller instead of
                        // moving the cursor.
                        selection.handleTap(position);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
