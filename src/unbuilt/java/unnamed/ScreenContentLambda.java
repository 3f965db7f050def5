/*
 * Renders one of eight composable bodies from a single three-argument callback, with caseIndex
 * choosing between button rows, toggle rows, list and panel content, dialog buttons and a
 * color-input form. invoke receives a scope, padding or modifier, then the composer, then an int
 * of change flags. It combines them with three captured values whose slot order depends on the
 * constructor. Each branch does its work only when composer.O allows it, and otherwise calls
 * composer.R. Actions for buttons and switches are read from composer.L and rebuilt and handed to
 * h0 only when their keys change or L yields g60.a. Every branch returns cw3.a.
 */
package unnamed;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Source;

public final class ScreenContentLambda implements SuspendFunction3 {
    /**
     * Values 0 to 6 select the matching explicit case; 7, and any value not matched, runs the
     * default branch with its three action buttons.
     */
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * General constructor: the caller picks the branch with i and must place values in the slots
     * that branch casts, such as PanelState, PanelAdapter and PanelBinding in that order for case
     * 4; a mismatch throws ClassCastException when invoke runs.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    /**
     * Always selects the default branch; onScan is stored in captured3 and inputctrl in captured2,
     * the slots that branch reads back.
     */
    public ScreenContentLambda(ViewModelOwner homeViewModel, ActionTask onScan, ScrollStateHolder inputctrl) {
        this.caseIndex = 7;
        this.captured1 = homeViewModel;
        this.captured3 = onScan;
        this.captured2 = inputctrl;
    }

    /**
     * Always selects case 6, with controller in captured2 and info in captured1, the reverse of
     * the argument order.
     */
    public ScreenContentLambda(TestController controller, IntValueState info, ActionTask onSubmit) {
        this.caseIndex = 6;
        this.captured2 = controller;
        this.captured1 = info;
        this.captured3 = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 is always cast to the composer and obj3 to the int flags; obj is the branch's
        // scope, padding or modifier.
        switch (this.caseIndex) {
            default: {
                ViewModelOwner homeViewModel = (ViewModelOwner) this.captured1;
                ActionTask onScan = (ActionTask) this.captured3;
                StateHolder inputctrl = (ScrollStateHolder) this.captured2;
                ButtonRowScope scope = (ButtonRowScope) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                scope.getClass();
                // The second argument to O is false only when (it & 17) equals 16: for example it
                // = 16 gives false, while it = 0, 1 or 17 give true. Cases 1, 2, 5 and 6 use the
                // same test.
                if (composer.O(it & 1, (it & 17) != 16)) {
                    boolean changed = composer.h(homeViewModel);
                    Object cached = composer.L();
                    // A new ResetAction is made only when homeViewModel changed or L returned
                    // g60.a; otherwise the object from L is passed on, so the button keeps the
                    // same action between calls.
                    if (changed || cached == g60.a) {
                        cached = new ResetAction(homeViewModel, 0);
                        composer.h0(cached);
                    }
                    Dispatch.actionButton((ActionTask) cached, null, false, null, null, null, null, FlagsHelper.firstButtonContent, composer, 805306368, 510);
                    // The second and third buttons get the same horizontal padding value in the
                    // first padSides position, with the other three values at zero.
                    ComposeModifier modifier = PaddingModifier.padSides(ModifierCompanion.instance, ComposerDensity.horizontalPadding(composer), 0.0f, 0.0f, 0.0f, 14);
                    // Keyed on both homeViewModel and onScan, so a new onScan also produces a new
                    // ScanAction.
                    boolean changed2 = composer.h(homeViewModel) | composer.f(onScan);
                    Object cached2 = composer.L();
                    if (changed2 || cached2 == g60.a) {
                        cached2 = new ScanAction(homeViewModel, onScan, 0);
                        composer.h0(cached2);
                    }
                    Dispatch.actionButton((ActionTask) cached2, modifier, false, null, null, null, null, FlagsHelper.secondButtonContent, composer, 805306368, 508);
                    ComposeModifier modifier2 = PaddingModifier.padSides(ModifierCompanion.instance, ComposerDensity.horizontalPadding(composer), 0.0f, 0.0f, 0.0f, 14);
                    // Only a null input value makes this false; an empty string still gives true
                    // for the third button's third argument.
                    boolean hasInput = (String) inputctrl.getValue() != null;
                    boolean changed3 = composer.h(homeViewModel) | composer.f(onScan);
                    Object cached3 = composer.L();
                    if (changed3 || cached3 == g60.a) {
                        cached3 = new InputAction(onScan, inputctrl, homeViewModel, 12);
                        composer.h0(cached3);
                    }
                    Dispatch.actionButton((ActionTask) cached3, modifier2, hasInput, null, null, null, null, FlagsHelper.thirdButtonContent, composer, 805306368, 504);
                } else {
                    // When O returns false, the whole button row is replaced by a single R call;
                    // the same fallback ends every branch.
                    composer.R();
                }
                return cw3.a;
            }
            case 6: {
                TestController controller = (TestController) this.captured2;
                IntValueState info = (IntValueState) this.captured1;
                ActionTask onSubmit = (ActionTask) this.captured3;
                ItemColumnScope scope = (ItemColumnScope) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                scope.getClass();
                if (composer.O(it & 1, (it & 17) != 16)) {
                    // For info value 1 the wifi row gets (false, true) and the data row gets
                    // (true, false); for 0 it is the reverse; any other value gives (true, false)
                    // to both rows, so neither checked flag is set.
                    boolean isWifi = info.getIntValue() != 1;
                    boolean isCheckedWifi = info.getIntValue() == 1;
                    String wifiLabel = StringResolver.getString(R.string.wifi_test, composer);
                    boolean changed = composer.h(controller) | composer.f(onSubmit);
                    Object currentValue = composer.L();
                    if (changed || currentValue == g60.a) {
                        // StateAction index 0 marks the wifi row and 1 the data row. Both are
                        // keyed on controller and onSubmit.
                        currentValue = new StateAction(controller, onSubmit, 0);
                        composer.h0(currentValue);
                    }
                    u7.k(isWifi, isCheckedWifi, wifiLabel, (ActionTask) currentValue, composer, 0);
                    boolean isData = info.getIntValue() != 0;
                    boolean isCheckedData = info.getIntValue() == 0;
                    String dataLabel = StringResolver.getString(R.string.data_test, composer);
                    boolean changed2 = composer.h(controller) | composer.f(onSubmit);
                    Object currentValue2 = composer.L();
                    if (changed2 || currentValue2 == g60.a) {
                        currentValue2 = new StateAction(controller, onSubmit, 1);
                        composer.h0(currentValue2);
                    }
                    u7.k(isData, isCheckedData, dataLabel, (ActionTask) currentValue2, composer, 0);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            case 5: {
                // Draws one list row: the item name, then a switch showing whether this item is
                // the controller's selected one.
                NamedItem testinfoitem = (NamedItem) this.captured1;
                TestState ctrlinfo = (TestState) this.captured2;
                TestController ifaceinfoctrl = (TestController) this.captured3;
                ItemColumnScope scope = (ItemColumnScope) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                scope.getClass();
                if (composer.O(it & 1, (it & 17) != 16)) {
                    ComposeModifier fillModifier = SizeModifier.fillMaxWidth(ModifierCompanion.instance, 1.0F);
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(ColorToken.horizontal, m61.s, composer, 48);
                    // The Long hash of composer.T becomes the node's key hash; the local map from
                    // l and the modifier resolved against the composer are gathered before the
                    // node starts.
                    int hashCode = Long.hashCode(composer.T);
                    DensityValue localMap = composer.l();
                    ComposeModifier modifier = PaddingModifier.resolve(composer, fillModifier);
                    ComposerNodeOps.companion.getClass();
                    NodeFactory factory = NodeProperties.nodeFactory;
                    // a0 comes before the node is made; when composer.S is true, k builds the node
                    // from factory, otherwise k0 runs, and the five setters below apply in both
                    // cases.
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(NodeProperties.measurePolicySetter, composer, rowPolicy);
                    ub3.g(NodeProperties.localMapSetter, composer, localMap);
                    ub3.g(NodeProperties.keyHashSetter, composer, hashCode);
                    ub3.d(composer, NodeProperties.keyHashApplier);
                    ub3.g(NodeProperties.modifierSetter, composer, modifier);
                    // The name text is emitted first in the row, with a WeightModifier of 1.0 and
                    // true, and the theme's horizontal padding.
                    TextView2.show(testinfoitem.name, PaddingModifier.padSymmetric(new WeightModifier(1.0F, true), ComposerDensity.horizontalPadding(composer), 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262140);
                    // The switch is on only when ctrlinfo.selectedName equals this item's name
                    // under BytesEquality.areEqual.
                    boolean selected = BytesEquality.areEqual(ctrlinfo.selectedName, testinfoitem.name);
                    // BoundLambda tag 15 captures the controller and the item, and is rebuilt when
                    // either reports a change.
                    boolean changed = composer.h(ifaceinfoctrl) | composer.h(testinfoitem);
                    Object cached = composer.L();
                    if (changed || cached == g60.a) {
                        cached = new BoundLambda(15, ifaceinfoctrl, testinfoitem);
                        composer.h0(cached);
                    }
                    CommonUtils.AnimatedSwitch$default(selected, (e41) cached, null, false, null, composer, 0, 60);
                    // Each a0 in this callback is matched by a later p(true); this one follows the
                    // row's two children.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            case 4: {
                PanelState bnstate = (PanelState) this.captured1;
                PanelAdapter bnadapter = (PanelAdapter) this.captured2;
                PanelBinding bindproj = (PanelBinding) this.captured3;
                ContentPadding padding = (ContentPadding) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                padding.getClass();
                // When bits 1 and 2 of it are both clear, the padding's change state is folded in:
                // 4 if f reports a change, else 2. For example, it = 0 with changed padding
                // becomes 4, and 4 & 0x13 = 0, which is not 18, so the body runs; it = 16 with
                // unchanged padding becomes 18, and O gets false.
                if ((it & 6) == 0) {
                    it |= composer.f(padding) ? 4 : 2;
                }
                if (composer.O(it & 1, (it & 0x13) != 18)) {
                    // it << 6 & 0x380 moves the padding's flag bits into bits 7 to 9 for
                    // showPanel's third parameter: it = 4 gives 256, and it = 2 gives 128.
                    PreferencesUtils.showPanel(bnstate, bnadapter, padding, composer, it << 6 & 0x380);
                    // showBinding gets the same PanelState but no padding, and flags 0.
                    PreferencesUtils.showBinding(bnstate, bindproj, composer, 0);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            case 3: {
                ListModel listviewitem = (ListModel) this.captured1;
                ListController hourviewitem = (ListController) this.captured2;
                Source src = (Source) this.captured3;
                ContentPadding padding = (ContentPadding) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                padding.getClass();
                // Same padding flag folding and skip test as case 4.
                if ((it & 6) == 0) {
                    it |= composer.f(padding) ? 4 : 2;
                }
                if (composer.O(it & 1, (it & 0x13) != 18)) {
                    // listviewitem is provided through ListLocals.provider, and ItemContent tag 6,
                    // holding the list, controller, padding and source, renders inside that
                    // provision.
                    BitmapUtils.withLocal(ListLocals.provider.provides(listviewitem), ComposableFactory.create(-1191444662, new ItemContent(listviewitem, hourviewitem, padding, src, 6), composer), composer, 0x30);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            case 2: {
                NamedItem dnstestinfoitem = (NamedItem) this.captured1;
                // Same row layout as case 5, but selection reads navigator.o, and the switch
                // action is BoundLambda tag 0 over the PingViewModel and the item.
                u82 navigator = (u82) this.captured2;
                PingViewModel dnstestviewmodel = (PingViewModel) this.captured3;
                ItemColumnScope scope = (ItemColumnScope) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                scope.getClass();
                if (composer.O(it & 1, (it & 17) != 16)) {
                    ComposeModifier fillModifier = SizeModifier.fillMaxWidth(ModifierCompanion.instance, 1.0F);
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(ColorToken.horizontal, m61.s, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    DensityValue localMap = composer.l();
                    ComposeModifier modifier = PaddingModifier.resolve(composer, fillModifier);
                    ComposerNodeOps.companion.getClass();
                    NodeFactory factory = NodeProperties.nodeFactory;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(NodeProperties.measurePolicySetter, composer, rowPolicy);
                    ub3.g(NodeProperties.localMapSetter, composer, localMap);
                    ub3.g(NodeProperties.keyHashSetter, composer, hashCode);
                    ub3.d(composer, NodeProperties.keyHashApplier);
                    ub3.g(NodeProperties.modifierSetter, composer, modifier);
                    TextView2.show(dnstestinfoitem.name, PaddingModifier.padSymmetric(new WeightModifier(1.0F, true), ComposerDensity.horizontalPadding(composer), 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262140);
                    boolean selected = BytesEquality.areEqual(navigator.o, dnstestinfoitem.name);
                    boolean changed = composer.h(dnstestviewmodel) | composer.h(dnstestinfoitem);
                    Object cached = composer.L();
                    if (changed || cached == g60.a) {
                        cached = new BoundLambda(0, dnstestviewmodel, dnstestinfoitem);
                        composer.h0(cached);
                    }
                    CommonUtils.AnimatedSwitch$default(selected, (e41) cached, null, false, null, composer, 0, 60);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            case 1: {
                String label = (String) this.captured1;
                CardState cardstate = (CardState) this.captured2;
                CardModel cardmodel = (CardModel) this.captured3;
                ButtonRowScope scope = (ButtonRowScope) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                scope.getClass();
                if (composer.O(it & 1, (it & 17) != 16)) {
                    // The first button is emitted only when label differs from the cl_ok string;
                    // both paths start with their own X key and end with p(false), so the else
                    // path emits no button.
                    if (!BytesEquality.areEqual(label, StringResolver.getString(R.string.cl_ok, composer))) {
                        composer.X(1387356773);
                        boolean changed = composer.f(cardstate);
                        Object currentValue = composer.L();
                        if (changed || currentValue == g60.a) {
                            // Tag 0 belongs to this optional button and tag 1 to the second
                            // button; both are rebuilt only when cardstate changes.
                            currentValue = new CardStateAction(cardstate, 0);
                            composer.h0(currentValue);
                        }
                        // The optional button gets 20.0f in the third padSides position, and
                        // SwitchFunction3 tag 4 over cardmodel as its content.
                        Dispatch.dialogButton((ActionTask) currentValue, PaddingModifier.padSides(ModifierCompanion.instance, 0.0f, 0.0f, 20.0f, 0.0f, 11), false, null, null, null, ComposableFactory.create(622706508, new SwitchFunction3(4, cardmodel), composer), composer, 805306416,
                                508);
                        composer.p(false);
                    } else {
                        composer.X(1387749822);
                        composer.p(false);
                    }
                    boolean changed = composer.f(cardstate);
                    Object currentValue = composer.L();
                    if (changed || currentValue == g60.a) {
                        currentValue = new CardStateAction(cardstate, 1);
                        composer.h0(currentValue);
                    }
                    // The second button is emitted on every pass through this branch, with
                    // ContentHost tag 6 over label and cardmodel as its content.
                    Dispatch.dialogButton((ActionTask) currentValue, null, false, null, null, null, ComposableFactory.create(1066427719, new ContentHost(6, label, cardmodel), composer), composer, 805306368,
                            510);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
            case 0: {
                IntValueState info = (IntValueState) this.captured1;
                StateHolder inputctrl = (ScrollStateHolder) this.captured2;
                ScrollStateHolder codegenstate = (ScrollStateHolder) this.captured3;
                // Lays out a color editor: a swatch and a hex text field side by side, with a hint
                // line beneath them.
                ComposeModifier outerModifier = (ComposeModifier) obj;
                a51 composer = (a51) obj2;
                int it = (Integer) obj3;
                outerModifier.getClass();
                // Same flag folding as case 4, applied to outerModifier.
                if ((it & 6) == 0) {
                    it |= composer.f(outerModifier) ? 4 : 2;
                }
                if (composer.O(it & 1, (it & 0x13) != 18)) {
                    // Three nested nodes follow: a vertical column on outerModifier, a horizontal
                    // row inside it, and a 40.0f box inside the row; the later p(true) calls match
                    // them in reverse order.
                    z10 all = ThemeProvider.measurePolicy(ColorToken.vertical, m61.u, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    DensityValue density = composer.l();
                    ComposeModifier composeModifier = PaddingModifier.resolve(composer, outerModifier);
                    ComposerNodeOps.companion.getClass();
                    NodeFactory factory = NodeProperties.nodeFactory;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(NodeProperties.measurePolicySetter, composer, all);
                    ub3.g(NodeProperties.localMapSetter, composer, density);
                    ub3.g(NodeProperties.keyHashSetter, composer, hashCode);
                    ub3.d(composer, NodeProperties.keyHashApplier);
                    ub3.g(NodeProperties.modifierSetter, composer, composeModifier);
                    RowPolicy all2 = RowPolicies.measurePolicy(ColorToken.horizontal, m61.s, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    DensityValue density2 = composer.l();
                    ComposeModifier composeModifier2 = PaddingModifier.resolve(composer, ModifierCompanion.instance);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(NodeProperties.measurePolicySetter, composer, all2);
                    ub3.g(NodeProperties.localMapSetter, composer, density2);
                    // applyCompositeKey takes the place of the separate keyHashSetter and
                    // keyHashApplier calls used on the column.
                    ConstraintUtil.applyCompositeKey(hashCode2, composer, NodeProperties.keyHashSetter, composer, NodeProperties.keyHashApplier);
                    ub3.g(NodeProperties.modifierSetter, composer, composeModifier2);
                    ComposeModifier composeModifier3 = SizeModifier.size(ModifierCompanion.instance, 40.0f);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(m61.i, false);
                    int hashCode3 = Long.hashCode(composer.T);
                    DensityValue density3 = composer.l();
                    ComposeModifier composeModifier4 = PaddingModifier.resolve(composer, composeModifier3);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    ub3.g(NodeProperties.measurePolicySetter, composer, boxPolicy);
                    ub3.g(NodeProperties.localMapSetter, composer, density3);
                    ConstraintUtil.applyCompositeKey(hashCode3, composer, NodeProperties.keyHashSetter, composer, NodeProperties.keyHashApplier);
                    ub3.g(NodeProperties.modifierSetter, composer, composeModifier4);

                    // The checkered image fills the box and receives 0.3f and a ColorFilterSpec
                    // built from the theme's content color.
                    ComponentStyle checkered = Animations.loadDrawable(R.drawable.ic_24_checkered, composer);
                    long tintColor = SchemeColors.contentColor((CardModel) composer.j(SchemeLocal.local));
                    ColorFilterSpec filter = new ColorFilterSpec(5, tintColor);
                    FillModifier fill = SizeModifier.fillAll;
                    BytesEquality.image(checkered, null, fill, null, null, 0.3f, filter, composer, 197048, 24);

                    ComponentStyle circle = Animations.loadDrawable(R.drawable.ic_24_circle, composer);
                    // The circle drawn after it takes its color from info's int through
                    // PreferencesUtils.colorFromInt, and is outlined in the theme's outlineColor
                    // with ShapeHolder.shape.
                    long circleColor = PreferencesUtils.colorFromInt(info.getIntValue());
                    IconDrawer.draw(circle, null, OutlineModifier.outline(fill, 0.0f, ((CardModel) composer.j(SchemeLocal.local)).outlineColor, ShapeHolder.shape), circleColor, composer, 56, 0);

                    // Matches the box's a0, so what follows lands in the row beside the swatch.
                    composer.p(true);

                    String inputText = (String) inputctrl.getValue();

                    // Only the font size is taken from the theme's base text style; the other
                    // arguments are zero or null.
                    TextAppearance fieldStyle = new TextAppearance(0L, ComposerDensity.textStyles(composer).base.fontSize, null, null, 0L, 0, 0L, 16777213);

                    ComposeModifier fieldModifier = SizeModifier.fillMaxWidth(PaddingModifier.padAll(SizeModifier.wrapContent(ModifierCompanion.instance), ComposerDensity.fieldPadding(composer)), 1.0f);

                    // Unlike the actions above, onValueChange has no change keys: StateCallbacks
                    // tag 10 is built only when L returns g60.a, so it keeps the inputctrl,
                    // codegenstate and info it first captured.
                    Object onValueChange = composer.L();
                    if (onValueChange == g60.a) {
                        onValueChange = new StateCallbacks(10, inputctrl, codegenstate, info, false);
                        composer.h0(onValueChange);
                    }
                    FlagsHelper.textField(inputText, (e41) onValueChange, fieldModifier, false, fieldStyle, TextFieldOptions.defaults, null, null, null, 0, 0, null, null, composer, 1572912);
                    // Matches the row's a0, so the hint text below goes into the column under the
                    // row.
                    composer.p(true);
                    TextAppearance hintStyle = ComposerDensity.bodyStyle(composer);

                    TextView2.show("#Hexcode Example: FF00BCD4", null, SchemeColors.contentColor((CardModel) composer.j(SchemeLocal.local)), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0x6, 0, 0x1fffa);

                    // Matches the column's a0.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return cw3.a;
            }
        }
    }
}
