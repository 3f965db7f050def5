/*
 * Runs one of twenty three-argument bodies picked by the opcode given at construction, using the
 * two captured values (state and action) together with the three call arguments. Most cases are
 * composable content: they check the change flags, then either provide a state object as a
 * composition local around a child composable lambda or skip the group. Cases 15 and 19 build and
 * return a Modifier from remembered state, case 14 places a named argument into a URI builder's
 * path or query, and case 17 resolves a typeface and sets it as a span. Within each composable
 * case the remembered-value reads consume composer slots in call order, so that order must stay
 * the same on every pass.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.webkit.WebView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.mellaren.networkwidget.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Three-argument lambda bodies shared by several screens; {@code opcode} selects which body runs.
 */
public final class ContentHost implements ComposableFunction3 {
    /**
     * Selects the case in invoke; values 0 to 19 have their own case and every other value,
     * negative ones included, runs the default web content body.
     */
    public final int opcode;
    /**
     * First captured value; its runtime type must match the cast made by the chosen case, or
     * invoke throws ClassCastException.
     */
    public final Object state;
    /**
     * Second captured value; like state, it is cast per case, so pairing an opcode with the wrong
     * types fails only when invoke runs.
     */
    public final Object action;

    /**
     * Stores the three values without checks; a mismatch between opcode and the types of state or
     * action surfaces only as a cast failure inside invoke.
     */
    public ContentHost(int opcode, Object state, Object action) {
        this.opcode = opcode;
        this.state = state;
        this.action = action;
    }

    /**
     * Casts the captured values and the three arguments to the types the selected case expects,
     * then runs that body; composable cases return Unit, cases 15 and 19 return a Modifier, and
     * case 14 returns null when its parameter kind has no branch.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int opcode = this.opcode;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // Stays null unless case 14 finishes a path or query branch, so the fallback branch in
        // case 14 returns null rather than Unit.
        Unit result = null;
        // Sentinel that rememberedValue returns for a slot never filled; every remember block
        // compares against it to decide whether to create its object.
        EmptyMarker empty = CompositionDefaults.EMPTY;
        // Flag bit reported when the scope argument changed since the last composition.
        int changedFlag = 4;
        // Returned by every composable case that emits content, whether it ran its body or skipped
        // the group.
        Unit unit = Unit.INSTANCE;
        // Kept at 0, so each "? true : zero != 0" ternary below yields exactly the boolean
        // comparison before it.
        int zero = 0;
        Object action = this.action;
        Object state = this.state;
        switch (opcode) {
            // Content wrapper: provides dataState as a composition local and composes an
            // ItemContent lambda inside it; cases 1, 2, 3, 9, 10, 11, 13, 16 and 18 repeat this
            // pattern with their own types and lambda keys.
            case 0:
                {
                    DataState dataState = (DataState) state;
                    ActionSet actionSet = (ActionSet) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    // getClass on a null scope throws NullPointerException, so a missing scope
                    // fails here before anything is emitted.
                    scope.getClass();
                    // When the caller sent neither bit 2 nor bit 4 for the scope, the composer is
                    // asked directly; for example incoming flags 0 with an unchanged scope become
                    // 2, and with a changed scope become 4.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    // The second argument is false only when flags & 0x13 equals 18, meaning bit 0
                    // clear, bit 1 set and bit 4 set; flags 18 give 18 and pass false, while flags
                    // 2 give 2 and pass true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        // The integer passed to composableLambda is the lambda's group key and
                        // differs in every case; the final 48 is passed on as the flags of the
                        // provide call.
                        ContentHostHelper.provide(LocalDataState.LOCAL.provides(dataState),
                                ComposableFactory.composableLambda(-1717708333, new ItemContent(actionSet, scope), composer),
                                composer, 48);
                    } else {
                        // Leaves the slots written by the previous pass in place, so the earlier
                        // output is kept without running the content again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for ButtonState and a ButtonContent lambda.
            case 1:
                {
                    ButtonState buttonState = (ButtonState) state;
                    ButtonAction buttonAction = (ButtonAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalButtonState.LOCAL.provides(buttonState),
                                ComposableFactory.composableLambda(2023774920, new ButtonContent(buttonAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for SectionState and a SectionContent
            // lambda.
            case 2:
                {
                    SectionState sectionState = (SectionState) state;
                    SectionAction sectionAction = (SectionAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalSectionState.LOCAL.provides(sectionState),
                                ComposableFactory.composableLambda(250498968, new SectionContent(sectionAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for ListState and a ListContent lambda.
            case 3:
                {
                    ListState listState = (ListState) state;
                    ListAction listAction = (ListAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalListState.LOCAL.provides(listState),
                                ComposableFactory.composableLambda(700128088, new ListContent(listAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Navigation list: emits four rows in a fixed order (signal, net, chart, premium),
            // each marked selected when the route equals that row's singleton key and each calling
            // onSelect through its own remembered click handler.
            case 4:
                {
                    SettingsState route = (SettingsState) state;
                    Function1 onSelect = (Function1) action;
                    ColumnScopeMarker columnScope = (ColumnScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(columnScope) ? 2 : changedFlag;
                    }
                    // Unlike the other composable cases, this call passes the comparison directly
                    // rather than through the zero ternary; the result is the same.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        boolean isSignal = DimensionUtils.areEqual(route, MeterRouteKey.INSTANCE);
                        IconPainter signalIcon = PainterResources.painterResource(R.drawable.ic_24_signal, composer);
                        String signalLabel = StringResolver.stringResource(R.string.signal, composer);
                        // The click handler is rebuilt only when onSelect changes or its slot is
                        // still empty; each row reads its own slot, so inserting or dropping a row
                        // shifts every later slot.
                        boolean signalChanged = composer.changed(onSelect);
                        Object signalClick = composer.rememberedValue();
                        if (signalChanged || signalClick == empty) {
                            // The second argument tells the handler which row it belongs to: 0
                            // here, then 1, 2 and 3 for the net, chart and premium rows.
                            signalClick = new ClickHandlerFactory(onSelect, 0);
                            composer.updateRememberedValue(signalClick);
                        }
                        Function0 onSignalClick = (Function0) signalClick;
                        // Keeps bits 1 to 3 of the incoming flags, which carry the scope change
                        // state, and adds 0x200; for example flags 4 give 4 | 0x200 = 516, and
                        // this value is reused for all four rows.
                        int itemFlags = flags & 0xe | 0x200;
                        ItemRow.render(columnScope, isSignal, signalIcon, signalLabel, onSignalClick, composer, itemFlags);
                        // Equality with a singleton instance decides selection, so exactly one row
                        // is highlighted only when the route is one of these four keys, and none
                        // otherwise.
                        boolean isNet = DimensionUtils.areEqual(route, NetFlag.INSTANCE);
                        IconPainter netIcon = PainterResources.painterResource(R.drawable.ic_24_net_icon, composer);
                        String netLabel = StringResolver.stringResource(R.string.net, composer);
                        boolean netChanged = composer.changed(onSelect);
                        Object netClick = composer.rememberedValue();
                        if (netChanged || netClick == empty) {
                            netClick = new ClickHandlerFactory(onSelect, 1);
                            composer.updateRememberedValue(netClick);
                        }
                        ItemRow.render(columnScope, isNet, netIcon, netLabel, (Function0) netClick, composer, itemFlags);
                        boolean isChart = DimensionUtils.areEqual(route, ChartFlag.INSTANCE);
                        IconPainter chartIcon = PainterResources.painterResource(R.drawable.ic_24_nav_chart, composer);
                        String chartLabel = StringResolver.stringResource(R.string.chart, composer);
                        boolean chartChanged = composer.changed(onSelect);
                        Object chartClick = composer.rememberedValue();
                        if (chartChanged || chartClick == empty) {
                            chartClick = new ClickHandlerFactory(onSelect, 2);
                            composer.updateRememberedValue(chartClick);
                        }
                        ItemRow.render(columnScope, isChart, chartIcon, chartLabel, (Function0) chartClick, composer, itemFlags);
                        boolean isPremium = DimensionUtils.areEqual(route, PremiumFlag.INSTANCE);
                        IconPainter premiumIcon = PainterResources.painterResource(R.drawable.cl_24_premium, composer);
                        String premiumLabel = StringResolver.stringResource(R.string.nav_premium, composer);
                        boolean premiumChanged = composer.changed(onSelect);
                        Object premiumClick = composer.rememberedValue();
                        if (premiumChanged || premiumClick == empty) {
                            premiumClick = new ClickHandlerFactory(onSelect, 3);
                            composer.updateRememberedValue(premiumClick);
                        }
                        ItemRow.render(columnScope, isPremium, premiumIcon, premiumLabel, (Function0) premiumClick, composer, itemFlags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card: builds a layout node with a padded, width-limited modifier, writes the title,
            // and adds a subtitle row only when the card text has one.
            case 5:
                {
                    CardState cardState = (CardState) state;
                    CardModel cardModel = (CardModel) action;
                    BoxScope boxScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    boxScope.getClass();
                    // This case has no scope-change check, so only bits 0 and 4 are tested: flags
                    // & 0x11 equal to 16 passes false.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Padding 10 is applied first, then a 400 width limit, then a
                        // full-fraction fill; the card therefore never grows wider than 400 even
                        // on wide screens.
                        Modifier modifier = SizeModifier.fillFraction(
                                SizeModifier.widthLimit(PaddingModifier.padding(baseModifier, 10.0F), 400.0F), 1.0F);
                        ColumnPolicy policy = ThemeProvider.measurePolicy(ColorToken.PRIMARY,
                                TypographyToken.DEFAULT_ALIGNMENT, composer, 0);
                        // The composition key is hashed from long to int so it can be stored on
                        // the node below.
                        int keyHash = Long.hashCode(composer.compositionKey);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = PaddingModifier.materialize(composer, modifier);
                        ComposerNodeOps.Companion.getClass();
                        NodeFactory factory = NodeProperties.CONSTRUCTOR;
                        // A node must be started before it is created or reused; createNode
                        // applies only on the first pass, while later passes reuse the existing
                        // node and just update its properties.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Sets the measure policy, the current composition locals, the key hash,
                        // runs the init hook and finally the modifier; the node then holds this
                        // pass's values.
                        NodeSetter.set(NodeProperties.SET_MEASURE_POLICY, composer, policy);
                        NodeSetter.set(NodeProperties.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter.set(NodeProperties.SET_KEY_HASH, composer, keyHashValue);
                        NodeSetter.init(composer, NodeProperties.ON_INIT);
                        NodeSetter.set(NodeProperties.SET_MODIFIER, composer, materialized);
                        String title = cardState.text.title;
                        long color = cardModel.color;
                        // Title spans the full width with 10 of bottom padding and uses the card
                        // model's color; the trailing 262136 is passed as the default mask for the
                        // remaining arguments.
                        TextView2.text(title,
                                PaddingModifier.paddingWithDefaults(SizeModifier.fillDefault(baseModifier), 0.0F, 0.0F, 0.0F, 10.0F, 7),
                                color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        String subtitle = cardState.text.subtitle;
                        // The two branches open groups with different keys, 1418887863 for no
                        // subtitle and 1418887864 for a subtitle, so switching between them
                        // replaces the group instead of reusing mismatched slots.
                        if (subtitle == null) {
                            composer.startReplaceableGroup(1418887863);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1418887864);
                            ComposableLambda content = ComposableFactory.composableLambda(152866724,
                                    new CardContentFactory(subtitle, cardState, cardModel, 1), composer);
                            // The subtitle row content captures the subtitle, state and model, so
                            // it shows the values from this pass.
                            SurfaceBuilder.layoutRow(null, ColorToken.SECONDARY, null, null, 0, 0, content, composer, 1572912, 61);
                            composer.endReplaceableGroup(false);
                        }
                        // Closes the node started above; it must come after both subtitle branches
                        // so the title and subtitle stay children of that node.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the captured label text in the card model's label color, using the text style
            // taken from the composer.
            case 6:
                {
                    String label = (String) state;
                    CardModel cardModel = (CardModel) action;
                    ColumnScopeMarker columnScope = (ColumnScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : zero != 0)) {
                        TextView2.text(label, null, cardModel.label, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ComposerDensity.textStyle(composer), composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Selection host: reuses one remembered buffer, lets fill populate it, then hands it
            // to the selection source.
            case 7:
                {
                    Function1 fill = (Function1) state;
                    SelectionSource source = (SelectionSource) action;
                    BoxScope boxScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        // Created once with no keys, so the same buffer object survives every
                        // recomposition of this call site.
                        if (remembered == empty) {
                            remembered = new SelectionBuffer();
                            composer.updateRememberedValue(remembered);
                        }
                        SelectionBuffer buffer = (SelectionBuffer) remembered;
                        // Clearing before fill runs means each pass sees only the items added in
                        // that pass, with nothing left over from earlier passes.
                        buffer.items.clear();
                        fill.invoke(buffer);
                        buffer.collect(source, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Dialog buttons: two text buttons with fixed labels, the first calling onFirst and
            // the second calling onSecond.
            case 8:
                {
                    Function0 onFirst = (Function0) state;
                    Function0 onSecond = (Function0) action;
                    ClipperScope clipperScope = (ClipperScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    clipperScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : zero != 0)) {
                        SurfaceBuilder.textButton(onFirst, null, false, null, null, null, null, DialogLabels.FIRST_LABEL,
                                composer, 805306368, 510);
                        float spacing = ComposerDensity.spacing(composer);
                        // Only the second button gets start padding equal to the density spacing,
                        // which separates the two buttons.
                        SurfaceBuilder.textButton(onSecond,
                                PaddingModifier.paddingWithDefaults(ModifierCompanion.INSTANCE, spacing, 0.0F, 0.0F, 0.0F, 14),
                                false, null, null, null, null, DialogLabels.SECOND_LABEL, composer, 805306368, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for BroadcastState and a BroadcastContent
            // lambda.
            case 9:
                {
                    BroadcastState broadcastState = (BroadcastState) state;
                    BroadcastAction broadcastAction = (BroadcastAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalBroadcastState.LOCAL.provides(broadcastState),
                                ComposableFactory.composableLambda(-1269083427, new BroadcastContent(broadcastAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for SpanState and a SpanContent lambda.
            case 10:
                {
                    SpanState spanState = (SpanState) state;
                    SpanAction spanAction = (SpanAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalSpanState.LOCAL.provides(spanState),
                                ComposableFactory.composableLambda(1557550280, new SpanContent(spanAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for TileState and a TileContent lambda.
            case 11:
                {
                    TileState tileState = (TileState) state;
                    TileAction tileAction = (TileAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalTileState.LOCAL.provides(tileState),
                                ComposableFactory.composableLambda(-1599248344, new TileContent(tileAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Labeled switch: shows the label, then a toggle reflecting uiState.connected, with
            // start padding equal to the density spacing.
            case 12:
                {
                    String label = (String) state;
                    NetworkUiState uiState = (NetworkUiState) action;
                    ColumnScopeMarker columnScope = (ColumnScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : zero != 0)) {
                        TextView2.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        boolean connected = uiState.connected;
                        float spacing = ComposerDensity.spacing(composer);
                        NetworkUis.toggle(connected, null,
                                PaddingModifier.paddingWithDefaults(ModifierCompanion.INSTANCE, spacing, 0.0F, 0.0F, 0.0F, 14),
                                false, null, composer, 48, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for MapState and a MapContent lambda.
            case 13:
                {
                    MapState mapState = (MapState) state;
                    MapAction mapAction = (MapAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalMapState.LOCAL.provides(mapState),
                                ComposableFactory.composableLambda(50573014, new MapContent(mapAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Not composable: the arguments are an element index, an argument name and its query
            // argument, and the body adds the named values from the captured map to the URI
            // builder.
            case 14:
                {
                    Map map = (Map) state;
                    UriBuilder uriBuilder = (UriBuilder) action;
                    int index = (Integer) first;
                    String name = (String) second;
                    QueryArg arg = (QueryArg) third;
                    // getClass throws NullPointerException when name or arg is null, so both must
                    // be present before the map lookup.
                    name.getClass();
                    arg.getClass();
                    Object values = map.get(name);
                    // A name with no entry in the map returns null and throws here, so every
                    // argument passed in must have a list of values.
                    values.getClass();
                    List list = (List) values;
                    // Required arguments go into the path, optional ones into the query.
                    int ordinal = (!(arg instanceof PathMarker)
                            && !((UrlRequest) uriBuilder.request).descriptor().isElementOptional(index)
                                    ? ParamKind.PATH
                                    : ParamKind.QUERY).ordinal();
                    // Ordinal 0 appends one path segment, ordinal 1 adds one query parameter per
                    // value, and any other ordinal calls Logger2.noBranch and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger2.noBranch();
                            return result;
                        }
                        // Each value becomes its own parameter under the same name, so the list
                        // ["a", "b"] produces two entries, and an empty list adds nothing.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            uriBuilder.addQueryParameter(name, (String) iterator.next());
                        }
                    } else {
                        // The path branch needs exactly one value; both an empty list and a list
                        // of two throw IllegalArgumentException naming the argument and the count
                        // found.
                        if (list.size() != 1) {
                            String message = Strings.builder("Expected one value for argument ", name, ", found ")
                                    .append(list.size()).append("values instead.").toString().toString();
                            throw new IllegalArgumentException(message);
                        }
                        String value = (String) Lists.firstItem(list);
                        // Appends "/" plus the raw value with no encoding; for example path
                        // "users" with value "42" becomes "users/42".
                        uriBuilder.path = (String) uriBuilder.path + "/" + value;
                    }
                    result = unit;
                    return result;
                }
            // Animated modifier: tracks the value from source through a remembered animation and
            // returns whatever transform builds from a reader of the animated value.
            case 15:
                {
                    Function0 source = (Function0) state;
                    Function1 transform = (Function1) action;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Groups the four remember calls below so their slots stay together under key
                    // 759876635 on every pass.
                    composer.startReplaceableGroup(759876635);
                    Object rememberedTarget = composer.rememberedValue();
                    if (rememberedTarget == empty) {
                        // The derived state is remembered once without keys, so it keeps using the
                        // source from the first pass even if a later pass passes a different one.
                        rememberedTarget = StateFactory.derivedStateOf(source);
                        composer.updateRememberedValue(rememberedTarget);
                    }
                    StateHolder target = (StateHolder) rememberedTarget;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        // The animation starts at the target's value read once at creation; later
                        // changes of the target reach it only through the effect below.
                        long initial = ((PackedValue) target.getValue()).value;
                        PackedValue initialValue = new PackedValue(initial);
                        VectorConverter converter = Converters.CONVERTER;
                        long threshold = Converters.THRESHOLD;
                        PackedValue thresholdValue = new PackedValue(threshold);
                        rememberedAnimation = new GradientBrush(initialValue, converter, thresholdValue, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    GradientBrush animation = (GradientBrush) rememberedAnimation;
                    boolean animationChanged = composer.changedInstance(animation);
                    Object rememberedEffect = composer.rememberedValue();
                    // A new effect lambda is built only when the animation instance changes,
                    // which, since the animation is remembered without keys, happens only on the
                    // first pass.
                    if (animationChanged || rememberedEffect == empty) {
                        rememberedEffect = new EffectLambda(target, animation, null, 5);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The effect is keyed on the constant unit, so its key never changes between
                    // passes.
                    ComposerHelper.launchedEffect((Function2) rememberedEffect, composer, unit);
                    AnimationState valueState = animation.valueState;
                    boolean valueStateChanged = composer.changed(valueState);
                    Object rememberedReader = composer.rememberedValue();
                    // The reader is rebuilt whenever the animation's value state object changes,
                    // so transform always receives a reader of the current state.
                    if (valueStateChanged || rememberedReader == empty) {
                        rememberedReader = new ScrollEffect(valueState, 3);
                        composer.updateRememberedValue(rememberedReader);
                    }
                    // The returned modifier comes entirely from transform; the modifier argument
                    // of this call is not part of it.
                    Modifier transformed = (Modifier) transform.invoke((Function0) rememberedReader);
                    composer.endReplaceableGroup(false);
                    return transformed;
                }
            // Same provide-and-wrap pattern as case 0, for PointerState and a PointerContent
            // lambda.
            case 16:
                {
                    PointerState pointerState = (PointerState) state;
                    PointerAction pointerAction = (PointerAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalPointerState.LOCAL.provides(pointerState),
                                ComposableFactory.composableLambda(-221337866, new PointerContent(pointerAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Not composable: resolves a typeface for one text span and attaches it to the
            // spannable over the range from start to end.
            case 17:
                {
                    Spannable spannable = (Spannable) state;
                    TextHolder child = (TextHolder) action;
                    TextSpanStyle span = (TextSpanStyle) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    FontFamilyRef fontFamily = span.fontFamily;
                    TextStyle textStyle = span.textStyle;
                    // A span with no text style falls back to TextStyle.NORMAL, so the resolver
                    // always receives a style.
                    TextStyle resolvedStyle = textStyle == null ? TextStyle.NORMAL : textStyle;
                    WeightValue fontWeight = span.fontWeight;
                    // A missing font weight is sent as 0 and a missing font style as 65535.
                    int weight = fontWeight != null ? fontWeight.value : zero;
                    StyleValue fontStyle = span.fontStyle;
                    int style = fontStyle != null ? fontStyle.value : 65535;
                    FontLoader fontLoader = (FontLoader) child.fontLoader;
                    TypefaceResult resolved = ((Resolver) fontLoader.resolver).resolve(fontFamily, resolvedStyle, weight, style);
                    Typeface typeface;
                    // The instanceof test is false only when resolve returns null, since resolved
                    // is declared as a TypefaceResult; in that branch the result is wrapped in a
                    // new FontCache linked to the previous cache and stored on the loader.
                    if (!(resolved instanceof TypefaceResult)) {
                        FontCache previous = fontLoader.cache;
                        Object font = (fontLoader.cache = new FontCache(resolved, previous)).font;
                        // getClass throws NullPointerException when no font object was produced,
                        // so a span is never set with a null typeface.
                        font.getClass();
                        typeface = (Typeface) font;
                    } else {
                        Object font = resolved.font;
                        font.getClass();
                        typeface = (Typeface) font;
                    }
                    // Flag 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
                    // either edge of the range does not take on the typeface.
                    spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
                    return unit;
                }
            // Same provide-and-wrap pattern as case 0, for PointerHostState and a
            // PointerHostContent lambda.
            case 18:
                {
                    PointerHostState pointerHostState = (PointerHostState) state;
                    PointerHostAction pointerHostAction = (PointerHostAction) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        ContentHostHelper.provide(LocalPointerHostState.LOCAL.provides(pointerHostState),
                                ComposableFactory.composableLambda(-254968522, new PointerHostContent(pointerHostAction, scope), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Pointer modifier: keeps a scroll behavior, a nullable holder and the latest shape
            // state across passes, registers a disposable effect keyed on shapeAction, and returns
            // a pointer-input modifier driven by a handler built from them.
            case 19:
                {
                    ShapeState shapeState = (ShapeState) state;
                    ShapeAction shapeAction = (ShapeAction) action;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceableGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // The scroll behavior is remembered without keys, so one instance lives as
                        // long as this call site stays in composition.
                        rememberedScope = ComposerHelper.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    ScrollBehavior scrollBehavior = (ScrollBehavior) rememberedScope;
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        rememberedHolder = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    MutableHolder holder = (MutableHolder) rememberedHolder;
                    // Keeps the newest shapeState reachable from the handler without rebuilding
                    // the handler when only the state value changes.
                    MutableHolder latestState = StateFactory.rememberUpdatedState(shapeState, composer);
                    boolean actionChanged = composer.changed(shapeAction);
                    Object rememberedDisposable = composer.rememberedValue();
                    // The disposable lambda captures the holder and the action; it is rebuilt, and
                    // the effect keyed on shapeAction restarts, whenever the action changes.
                    if (actionChanged || rememberedDisposable == empty) {
                        rememberedDisposable = new BoundLambda(20, holder, shapeAction);
                        composer.updateRememberedValue(rememberedDisposable);
                    }
                    ComposerHelper.disposableEffect(shapeAction, (Function1) rememberedDisposable, composer);
                    // Uses the non-short-circuit | so that all three changed checks run on every
                    // pass; a short-circuiting || would skip checks and misalign the composer's
                    // change tracking.
                    boolean inputsChanged = composer.changedInstance(scrollBehavior) | composer.changed(shapeAction)
                            | composer.changed(latestState);
                    Object rememberedHandler = composer.rememberedValue();
                    if (inputsChanged || rememberedHandler == empty) {
                        rememberedHandler = new PointerInputHandler(scrollBehavior, holder, shapeAction, latestState);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    // shapeAction also serves as the pointer-input key, so a new action restarts
                    // pointer handling; the modifier is built on the base companion rather than on
                    // the modifier argument.
                    Modifier pointerModifier = PointerModifierFactory.pointerInput(baseModifier, shapeAction,
                            (PointerInputEventHandler) rememberedHandler);
                    composer.endReplaceableGroup(false);
                    return pointerModifier;
                }
            // Web content: keeps a nullable holder for the web view and provides both the view
            // model owner and the current web view as composition locals around a WebContent
            // lambda.
            default:
                {
                    ViewModelOwner viewModelOwner = (ViewModelOwner) state;
                    UiState uiState = (UiState) action;
                    LayoutScopeMarker scope = (LayoutScopeMarker) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                        Object rememberedView = composer.rememberedValue();
                        // The holder starts empty, so on the first pass the web view local is
                        // provided as null.
                        if (rememberedView == empty) {
                            rememberedView = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(rememberedView);
                        }
                        MutableHolder webViewHolder = (MutableHolder) rememberedView;
                        Object rememberedSetter = composer.rememberedValue();
                        // The setter is created once around the same holder and passed to
                        // WebContent as onWebView, so a view handed to it lands in the holder read
                        // on later passes.
                        if (rememberedSetter == empty) {
                            rememberedSetter = new WebViewSetter(webViewHolder, 10);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        Function1 onWebView = (Function1) rememberedSetter;
                        // Both locals are provided together in one call, and the holder's value is
                        // read at this point, so the provided view is whatever the holder holds
                        // during this pass.
                        ContentHostHelper.provideAll(
                                new ProvidedLocal[]{WebLocals.LOCAL_OWNER.provides(viewModelOwner),
                                        WebLocals.LOCAL_WEB_VIEW.provides((WebView) webViewHolder.getValue())},
                                ComposableFactory.composableLambda(-1386758224, new WebContent(uiState, scope, onWebView), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
