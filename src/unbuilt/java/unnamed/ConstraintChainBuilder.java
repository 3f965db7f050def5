/*
 * Builds one row or column of a FlowLayout's displayedWidgets, starting at firstIndex and covering
 * widgetCount entries. addWidget is called once per widget to grow the main-axis sum, count
 * match-constraint widgets and track the largest cross-axis widget as head. expandMatchConstraints
 * can then share spare space among the match widgets and rebuild those totals. layoutChain resets
 * the widgets' anchors and chains them along the orientation, pinning the head to the cross-axis
 * anchors and aligning the rest to it. setup rebinds orientation, anchors, margins and chainStyle
 * so one instance can serve another chain.
 */
package unnamed;

/**
 * A row or column of widgets placed by a flow layout.
 */
public final class ConstraintChainBuilder {
    // the layout owning this chain
    public final FlowLayout layout;
    // the orientation (0 for horizontal, otherwise vertical)
    public int orientation;
    // the anchor the chain's left side attaches to
    public ConstraintAnchor startAnchor;
    // the anchor the chain's top side attaches to
    public ConstraintAnchor endAnchor;
    // the anchor the chain's right side attaches to
    public ConstraintAnchor topAnchor;
    // the anchor the chain's bottom side attaches to
    public ConstraintAnchor bottomAnchor;
    // the largest widget across the chain
    public ConstraintWidget head;
    // margins: left, top, right and bottom
    public int startMargin, topMargin, endMargin, bottomMargin;
    /**
     * Size of the head across the chain: its height in a horizontal chain and its width in a
     * vertical one. A strict less-than test against it picks the largest widget, so the earlier
     * widget wins a tie.
     */
    public int headSize;
    // size limit passed when measuring widgets
    public int chainStyle;
    // total width and height of the chain
    public int widthSum;
    /**
     * In a horizontal chain this holds the head's height rather than a running sum; in a vertical
     * chain widthSum plays that role.
     */
    public int heightSum;
    // index of the chain's first widget in the layout's widget list
    public int firstIndex;
    // count of elements in the chain
    public int widgetCount;
    // count of elements with match constraints in the orientation direction
    public int matchCount;

    /**
     * Constructor
     *
     * @param containerLayout the parent layout
     * @param orientation     the orientation of the chain (0 for horizontal)
     * @param startAnchor     the anchor for the left side
     * @param endAnchor       the anchor for the top side
     * @param topAnchor       the anchor for the right side
     * @param bottomAnchor    the anchor for the bottom side
     * @param chainMode       the size limit passed when measuring widgets
     */
    public ConstraintChainBuilder(FlowLayout containerLayout,
                                  int orientation,
                                  ConstraintAnchor startAnchor,
                                  ConstraintAnchor endAnchor,
                                  ConstraintAnchor topAnchor,
                                  ConstraintAnchor bottomAnchor,
                                  int chainMode) {
        // The counters, sums and head start empty so that addWidget builds them from nothing.
        this.layout = containerLayout;
        this.head = null;
        this.headSize = 0;
        this.widthSum = 0;
        this.heightSum = 0;
        this.firstIndex = 0;
        this.widgetCount = 0;
        this.matchCount = 0;
        this.orientation = orientation;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.topAnchor = topAnchor;
        this.bottomAnchor = bottomAnchor;
        // Margins default to the parent's padding, so the first and last widgets and the head sit
        // inside it unless setup passes other margins.
        this.startMargin = containerLayout.paddingLeft;
        this.topMargin = containerLayout.paddingTop;
        this.endMargin = containerLayout.paddingRight;
        this.bottomMargin = containerLayout.paddingBottom;
        this.chainStyle = chainMode;
    }

    /**
     * Add a new widget to the chain, updating the size sums, the largest widget
     * and the count of widgets with match constraints in the chain orientation.
     *
     * @param widget the widget to add
     */
    public final void addWidget(ConstraintWidget widget) {
        int orientation = this.orientation;
        int chainStyle = this.chainStyle;
        // margin stays 0 for a widget whose behaviour in the chain direction is 3, so its measured
        // size is kept out of the main-axis sum until expandMatchConstraints re-measures it.
        int margin = 0;
        FlowLayout layout = this.layout;
        if (orientation == 0) {
            int widgetSize = layout.getWidgetWidth(widget, chainStyle);
            if (widget.dimensionBehaviors[0] == 3) {
                this.matchCount = this.matchCount + 1;
            } else {
                margin = widgetSize;
            }
            // Each widget whose visibility is not 8 adds one gap after its size. For example,
            // widths 40 and 60 with a gap of 8 give widthSum 40+8+60+8 = 116.
            this.widthSum = margin + (widget.visibility != 8 ? layout.horizontalGap : 0) + this.widthSum;
            int height = layout.getWidgetHeight(widget, chainStyle);
            // Only a taller widget replaces the head. heightSum is overwritten with that height,
            // not summed, so it ends as the tallest height in the row.
            if (this.head == null || this.headSize < height) {
                this.head = widget;
                this.headSize = height;
                this.heightSum = height;
            }
        } else {
            // Both sizes are measured here because the height feeds the main-axis sum and the
            // width picks the head.
            int widgetSize = layout.getWidgetWidth(widget, chainStyle);
            int height = layout.getWidgetHeight(widget, chainStyle);
            if (widget.dimensionBehaviors[1] == 3) {
                this.matchCount = this.matchCount + 1;
            } else {
                margin = height;
            }
            this.heightSum = margin + (widget.visibility != 8 ? layout.verticalGap : 0) + this.heightSum;
            // Mirrors the horizontal case: the widest widget becomes the head, and widthSum takes
            // its width.
            if (this.head == null || this.headSize < widgetSize) {
                this.head = widget;
                this.headSize = widgetSize;
                this.widthSum = widgetSize;
            }
        }
        this.widgetCount = this.widgetCount + 1;
    }

    /**
     * Apply the constraints on the chain, from its first widget to its last.
     *
     * @param chainIndex the index of the chain; chains after the first are placed after the previous one
     * @param isRtl      when set, the chain is also attached to the far anchor and uses the layout's
     *                   last-chain style
     */
    public final void layoutChain(int chainIndex, boolean isRtl) {
        int widgetCount = this.widgetCount;
        int i = 0;
        FlowLayout layout;
        ConstraintWidget widget;
        // This first pass clears every anchor on the chain's widgets, so the connections below
        // start from scratch. It stops early if firstIndex + widgetCount runs past
        // displayedWidgetsCount.
        while (true) {
            layout = this.layout;
            if (i >= widgetCount) {
                break;
            }
            int index = this.firstIndex + i;
            if (index >= layout.displayedWidgetsCount) {
                break;
            }
            widget = layout.displayedWidgets[index];
            if (widget != null) {
                widget.resetAnchors();
            }
            i = i + 1;
        }
        // An empty chain, or one with no head, returns after the anchors are reset and connects
        // nothing.
        if (widgetCount == 0 || this.head == null) {
            return;
        }
        // alignToEdges holds only for the first chain when isRtl is set. It lets widgets that have
        // no other alignment stretch between the chain's cross-axis anchors.
        boolean alignToEdges = isRtl && chainIndex == 0;
        // firstVisible and lastVisible are positions within the chain of the first and last
        // widgets whose visibility is 0. Both stay -1 when no widget in the chain is visible.
        int firstVisible = -1;
        int lastVisible = -1;
        for (int position = 0; position < widgetCount; position = position + 1) {
            int index = this.firstIndex + position;
            if (index >= layout.displayedWidgetsCount) {
                break;
            }
            widget = layout.displayedWidgets[index];
            if (widget != null && widget.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = position;
                }
                lastVisible = position;
            }
        }
        if (this.orientation == 0) {
            ConstraintWidget head = this.head;
            // The head carries the cross-axis chain style, so in a horizontal chain it gets the
            // layout's vertical style.
            head.verticalChainStyle = layout.verticalStyle;
            ConstraintAnchor headBottom = head.bottom;
            ConstraintAnchor headTop = head.top;
            int topOffset = this.topMargin;
            // Chains after the first get the vertical gap added to the head's top offset. Further
            // down, the bottom of endAnchor's owner, the previous row, is linked back to this
            // head's top so that the rows form a vertical chain.
            if (chainIndex > 0) {
                topOffset += layout.verticalGap;
            }
            headTop.connect(this.endAnchor, topOffset);
            // With isRtl the head is also pinned to bottomAnchor, so it spans both cross-axis
            // anchors.
            if (isRtl) {
                headBottom.connect(this.bottomAnchor, this.bottomMargin);
            }
            if (chainIndex > 0) {
                this.endAnchor.owner.bottom.connect(headTop, 0);
            }
            // widget whose baseline the others align to
            ConstraintWidget baselineWidget = head;
            // In baseline mode (verticalAlign 3), when the head has no baseline, the first widget
            // in the chain that has one becomes the reference. If no widget has one, the head
            // stays the reference.
            if (layout.verticalAlign == 3 && !head.hasBaseline) {
                for (int position = 0; position < widgetCount; position = position + 1) {
                    int index = this.firstIndex + position;
                    if (index >= layout.displayedWidgetsCount) {
                        break;
                    }
                    widget = layout.displayedWidgets[index];
                    if (widget.hasBaseline) {
                        baselineWidget = widget;
                        break;
                    }
                }
            }
            // previous is the last non-null widget visited, so null entries are skipped without
            // breaking the chain links.
            ConstraintWidget previous = null;
            for (int position = 0; position < widgetCount; position = position + 1) {
                int index = this.firstIndex + position;
                if (index >= layout.displayedWidgetsCount) {
                    // Layout ends here when the chain runs past displayedWidgetsCount; the widgets
                    // already connected keep their links.
                    return;
                }
                ConstraintWidget child = layout.displayedWidgets[index];
                if (child != null) {
                    ConstraintAnchor childTop = child.top;
                    ConstraintAnchor childBottom = child.bottom;
                    ConstraintAnchor childLeft = child.left;
                    // Only the first widget attaches its left side to startAnchor and carries the
                    // horizontal chain style and bias.
                    if (position == 0) {
                        child.connect(childLeft, this.startAnchor, this.startMargin);
                    }
                    if (position == 0) {
                        int defaultStyle = layout.horizontalStyle;
                        float bias = layout.horizontalBias;
                        int style;
                        // Style choice: a chain starting at index 0 uses firstHorizontalStyle if
                        // it is not -1; otherwise, with isRtl set, lastHorizontalStyle if it is
                        // not -1; otherwise the default. For example, firstIndex 0 with
                        // firstHorizontalStyle -1, isRtl true and lastHorizontalStyle 2 gives
                        // style 2 with lastHorizontalBias.
                        if (this.firstIndex == 0 && (style = layout.firstHorizontalStyle) != -1) {
                            bias = layout.firstHorizontalBias;
                        } else if (isRtl && (style = layout.lastHorizontalStyle) != -1) {
                            bias = layout.lastHorizontalBias;
                        } else {
                            style = defaultStyle;
                        }
                        child.horizontalChainStyle = style;
                        child.horizontalBiasPercent = bias;
                    }
                    // The last position attaches its right side to topAnchor with the end margin,
                    // closing the chain on the far side.
                    if (position == widgetCount - 1) {
                        child.connect(child.right, this.topAnchor, this.endMargin);
                    }
                    // Neighbours are linked both ways: this left side to the previous right side
                    // with the horizontal gap, and the previous right side back to this left side
                    // with 0. That two-way link is what forms the chain.
                    if (previous != null) {
                        ConstraintAnchor previousRight = previous.right;
                        childLeft.connect(previousRight, layout.horizontalGap);
                        // The first visible widget's left anchor gets the start margin as its gone
                        // margin. At the position just after the last visible one, the previous
                        // widget's right anchor gets the end margin. Each is set only when the
                        // anchor is connected.
                        if (position == firstVisible) {
                            int margin = this.startMargin;
                            if (childLeft.isConnected()) {
                                childLeft.goneMargin = margin;
                            }
                        }
                        previousRight.connect(childLeft, 0);
                        if (position == lastVisible + 1) {
                            int margin = this.endMargin;
                            if (previousRight.isConnected()) {
                                previousRight.goneMargin = margin;
                            }
                        }
                    }
                    // Non-head widgets align to the head across the chain. Align 3 links baselines
                    // when both widgets have one, 0 matches tops and 1 matches bottoms. Any other
                    // value, or align 3 without usable baselines, spans the chain's top and bottom
                    // anchors when alignToEdges holds; otherwise the widget links to both the
                    // head's top and its bottom.
                    if (child != head) {
                        int align = layout.verticalAlign;
                        if (align == 3 && baselineWidget.hasBaseline && child != baselineWidget && child.hasBaseline) {
                            child.baseline.connect(baselineWidget.baseline, 0);
                        } else if (align == 0) {
                            childTop.connect(headTop, 0);
                        } else if (align == 1) {
                            childBottom.connect(headBottom, 0);
                        } else if (alignToEdges) {
                            childTop.connect(this.endAnchor, this.topMargin);
                            childBottom.connect(this.bottomAnchor, this.bottomMargin);
                        } else {
                            childTop.connect(headTop, 0);
                            childBottom.connect(headBottom, 0);
                        }
                    }
                    previous = child;
                }
            }
        } else {
            // The vertical chain mirrors the horizontal one. The head takes the horizontal style
            // and is placed against startAnchor, and also against topAnchor when isRtl is set.
            // Later columns add the horizontal gap and link the previous column's right side to
            // this head's left.
            ConstraintWidget head2 = this.head;
            head2.horizontalChainStyle = layout.horizontalStyle;
            ConstraintAnchor headLeft = head2.left;
            ConstraintAnchor headRight = head2.right;
            int startOffset = this.startMargin;
            if (chainIndex > 0) {
                startOffset += layout.horizontalGap;
            }
            headLeft.connect(this.startAnchor, startOffset);
            if (isRtl) {
                headRight.connect(this.topAnchor, this.endMargin);
            }
            if (chainIndex > 0) {
                this.startAnchor.owner.right.connect(headLeft, 0);
            }
            ConstraintWidget previous2 = null;
            for (int position = 0; position < widgetCount; position = position + 1) {
                int index2 = this.firstIndex + position;
                if (index2 >= layout.displayedWidgetsCount) {
                    return;
                }
                ConstraintWidget widget2 = layout.displayedWidgets[index2];
                if (widget2 != null) {
                    ConstraintAnchor childLeft = widget2.left;
                    ConstraintAnchor childTop = widget2.top;
                    ConstraintAnchor childRight = widget2.right;
                    // The first widget attaches its top to endAnchor and gets the vertical style,
                    // chosen with the same first, last and default precedence as the horizontal
                    // case.
                    if (position == 0) {
                        widget2.connect(childTop, this.endAnchor, this.topMargin);
                        int defaultStyle = layout.verticalStyle;
                        float bias = layout.verticalBias;
                        int style;
                        if (this.firstIndex == 0 && (style = layout.firstVerticalStyle) != -1) {
                            bias = layout.firstVerticalBias;
                        } else if (isRtl && (style = layout.lastVerticalStyle) != -1) {
                            bias = layout.lastVerticalBias;
                        } else {
                            style = defaultStyle;
                        }
                        widget2.verticalChainStyle = style;
                        widget2.verticalBiasPercent = bias;
                    }
                    // The last position closes the chain by attaching its bottom to bottomAnchor
                    // with the bottom margin.
                    if (position == widgetCount - 1) {
                        widget2.connect(widget2.bottom, this.bottomAnchor, this.bottomMargin);
                    }
                    // Vertical neighbours are linked both ways with the vertical gap. Gone margins
                    // are set at the first visible widget and just after the last visible one, as
                    // in the horizontal case.
                    if (previous2 != null) {
                        ConstraintAnchor previousBottom = previous2.bottom;
                        childTop.connect(previousBottom, layout.verticalGap);
                        if (position == firstVisible) {
                            int margin = this.topMargin;
                            if (childTop.isConnected()) {
                                childTop.goneMargin = margin;
                            }
                        }
                        previousBottom.connect(childTop, 0);
                        if (position == lastVisible + 1) {
                            int margin = this.bottomMargin;
                            if (previousBottom.isConnected()) {
                                previousBottom.goneMargin = margin;
                            }
                        }
                    }
                    // Cross-axis alignment uses horizontalAlign: 0 matches left edges, 1 matches
                    // right edges, and 2 links both sides, to the chain's side anchors when
                    // alignToEdges holds and to the head otherwise. Any other value leaves the
                    // widget's sides unconnected here.
                    if (widget2 != head2) {
                        int align = layout.horizontalAlign;
                        if (align == 0) {
                            childLeft.connect(headLeft, 0);
                        } else if (align == 1) {
                            childRight.connect(headRight, 0);
                        } else if (align == 2) {
                            if (alignToEdges) {
                                childLeft.connect(this.startAnchor, this.startMargin);
                                childRight.connect(this.topAnchor, this.endMargin);
                            } else {
                                childLeft.connect(headLeft, 0);
                                childRight.connect(headRight, 0);
                            }
                        }
                    }
                    previous2 = widget2;
                }
            }
        }
    }

    /**
     * For orientation 1 this returns heightSum minus one vertical gap, removing the gap addWidget
     * adds after the last widget. Otherwise it returns heightSum unchanged, which is the head's
     * height.
     */
    public final int getSize() {
        int orientation = this.orientation;
        int heightSum = this.heightSum;
        return orientation == 1 ? heightSum - layout.verticalGap : heightSum;
    }

    /**
     * Width counterpart of getSize: for orientation 0 it subtracts one horizontal gap. For
     * example, widthSum 116 with a gap of 8 gives 108.
     */
    public final int getOffset() {
        int orientation = this.orientation;
        int widthSum = this.widthSum;
        return orientation == 0 ? widthSum - layout.horizontalGap : widthSum;
    }

    /**
     * Shares the given space equally between the widgets with match constraints in the
     * chain orientation, re-measures them and recomputes the chain's sums.
     */
    public final void expandMatchConstraints(int availableSpace) {
        int matchCount = this.matchCount;
        // With no match widgets nothing changes, which also keeps the division below from using
        // zero.
        if (matchCount != 0) {
            int widgetCount = this.widgetCount;
            // Integer division: 100 units of space over 3 match widgets gives 33 each, and the
            // remaining 1 is not handed out.
            int share = availableSpace / matchCount;
            int position = 0;
            FlowLayout layout;
            while (true) {
                layout = this.layout;
                if (position >= widgetCount) {
                    break;
                }
                int index = position + this.firstIndex;
                if (index >= layout.displayedWidgetsCount) {
                    break;
                }
                ConstraintWidget widget = layout.displayedWidgets[index];
                if (this.orientation == 0) {
                    // Only match widgets whose default width or height is 0 are re-measured, with
                    // behaviour 1 and the share along the chain; the other axis keeps its current
                    // behaviour and size.
                    if (widget != null && widget.dimensionBehaviors[0] == 3 && widget.matchConstraintDefaultWidth == 0) {
                        layout.measureChild(1, share, widget.dimensionBehaviors[1], widget.getHeight(), widget);
                    }
                } else if (widget != null && widget.dimensionBehaviors[1] == 3 && widget.matchConstraintDefaultHeight == 0) {
                    layout.measureChild(widget.dimensionBehaviors[0], widget.getWidth(), 1, share, widget);
                }
                position++;
            }
            // The sums and head are rebuilt from the new sizes. In a horizontal chain each widget
            // now counts with getWidth, so match widgets add their re-measured width instead of
            // the 0 that addWidget gave them.
            this.widthSum = 0;
            this.heightSum = 0;
            this.head = null;
            this.headSize = 0;
            int count = this.widgetCount;
            for (int next = 0; next < count; next++) {
                int index = this.firstIndex + next;
                if (index >= layout.displayedWidgetsCount) {
                    // Recomputation stops when the chain runs past displayedWidgetsCount, leaving
                    // partial sums.
                    return;
                }
                ConstraintWidget widget2 = layout.displayedWidgets[index];
                if (this.orientation == 0) {
                    this.widthSum = widget2.getWidth() + this.widthSum + (widget2.visibility != 8 ? layout.horizontalGap : 0);
                    int height = layout.getWidgetHeight(widget2, this.chainStyle);
                    if (this.head == null || this.headSize < height) {
                        this.head = widget2;
                        this.headSize = height;
                        this.heightSum = height;
                    }
                } else {
                    int width = layout.getWidgetWidth(widget2, this.chainStyle);
                    int height = layout.getWidgetHeight(widget2, this.chainStyle);
                    this.heightSum = height + (widget2.visibility != 8 ? layout.verticalGap : 0) + this.heightSum;
                    if (this.head == null || this.headSize < width) {
                        this.head = widget2;
                        this.headSize = width;
                        this.widthSum = width;
                    }
                }
            }
        }
    }

    /**
     * Setup the builder again, so the same instance can be reused for another chain.
     *
     * @param orientation the orientation of the chain
     * @param startAnchor the anchor for the left side
     * @param endAnchor   the anchor for the top side
     * @param topAnchor   the anchor for the right side
     * @param bottomAnchor the anchor for the bottom side
     * @param startMargin the left margin
     * @param topMargin the top margin
     * @param endMargin the right margin
     * @param bottomMargin the bottom margin
     * @param chainStyle the size limit passed when measuring widgets
     */
    public final void setup(int orientation,
                            ConstraintAnchor startAnchor,
                            ConstraintAnchor endAnchor,
                            ConstraintAnchor topAnchor,
                            ConstraintAnchor bottomAnchor,
                            int startMargin,
                            int topMargin,
                            int endMargin,
                            int bottomMargin,
                            int chainStyle) {
        // Only orientation, anchors, margins and chainStyle change. firstIndex, widgetCount,
        // matchCount, the sums and head keep their current values.
        this.orientation = orientation;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.topAnchor = topAnchor;
        this.bottomAnchor = bottomAnchor;
        this.startMargin = startMargin;
        this.topMargin = topMargin;
        this.endMargin = endMargin;
        this.bottomMargin = bottomMargin;
        this.chainStyle = chainStyle;
    }
}
