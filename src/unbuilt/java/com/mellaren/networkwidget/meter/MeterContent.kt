/*
 * Fills a ConstraintLayoutScope with the meter content: a title, subtitle and icon, a box holding
 * screen.MeterGauge, left and right label/value pairs, and a footer of label, detail and value.
 * Every text, the icon resource and fontUnit are read from screen.vmi on each pass that runs.
 * References are created in three batches after scope.reset(). Each element placed relative to
 * another gets a constraint lambda that is remembered and keyed on that other element's reference.
 * Once everything is placed, the scope's helper hash is compared with its value from before the
 * reset, and onHelpersChanged runs only if the two differ.
 */
package com.mellaren.networkwidget.meter

import a2.s_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import d0.i_2
import l1.c_2
import l1.d_2
import ui.ThemeColors
import y3.m_2
import z.f1_2
import z.p2_2
import z.z0_2

/**
 * screen supplies the data and the gauge, scope is the layout being filled, and onHelpersChanged
 * is called only from the helper-hash check at the end.
 */
class MeterContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val screen: MeterScreen
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip rule as the other content lambdas, written with xor. The body runs
        // unless (changed and 0x0b) equals 2 while the composer is skipping.
        if (((changed and 0x0000000b) xor 0x00000002) != 0 || !composer.skipping) {
            // The hash is captured before reset, so the comparison at the end can tell whether
            // filling the scope changed its helpers.
            val helpersHashCode = scope.helpersHashCode
            // Reset must come before any createRefs call, so that every batch below is created
            // against a freshly cleared scope on each pass.
            scope.reset()
            // The four references are matched by position: title, subtitle, icon, gauge.
            // Reordering the names would move constraints onto the wrong element.
            val (titleRef, subtitleRef, iconRef, gaugeRef) = scope.createRefs()
            val titleText = screen.vmi.titleText
            val titleModifier = with(scope) {
                Modifier.constrainAs(titleRef, MeterTitleConstraints)
            }
            // The title and footer value use four times fontUnit, and every other text uses twice.
            // With fontUnit 5 that is 20 against 10, each passed through s_2.d.
            val titleSize = s_2.d(screen.vmi.fontUnit * 4.0F)
            val theme = f1_2.a
            val themeStable = f1_2.b
            p2_2.b(
                titleText, titleModifier,
                ThemeColors.primaryTextColor(theme.a(composer, themeStable), composer, 0),
                titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )

            val subtitleText = screen.vmi.subtitleText
            // The subtitle lambda is rebuilt only when titleRef differs from the last pass, or
            // when nothing is stored yet (Composer.Empty on first composition). Otherwise
            // constrainAs receives the same stored instance.
            composer.startReplaceableGroup(1157296644)
            val titleRefChanged = composer.changed(titleRef)
            var subtitleConstraints = composer.rememberedValue()
            if (titleRefChanged || subtitleConstraints == Composer.Empty) {
                subtitleConstraints = MeterSubtitleConstraints(titleRef)
                composer.updateRememberedValue(subtitleConstraints)
            }
            composer.endReplaceableGroup()
            val subtitleModifier = with(scope) {
                // The cast is needed because rememberedValue returns Any?. The branch above stores
                // only a constraint lambda in this slot.
                Modifier.constrainAs(subtitleRef, subtitleConstraints as (ConstrainScope) -> Unit)
            }
            val subtitleSize = s_2.d(screen.vmi.fontUnit * 2.0F)
            p2_2.b(
                subtitleText, subtitleModifier,
                ThemeColors.secondaryTextColor(theme.a(composer, themeStable), composer, 0),
                subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )

            // The painter is loaded from screen.vmi.iconRes and tinted with the same primary text
            // colour as the title.
            val iconPainter = c_2.d(screen.vmi.iconRes, composer, 0)
            val iconTint = ThemeColors.primaryTextColor(theme.a(composer, themeStable), composer, 0)
            val iconSizeModifier = n_2.m(Modifier, d_2.a(m_2.d, composer, 0))
            // This group is keyed on titleRef rather than iconRef, because MeterIconConstraints is
            // built from the title's reference.
            composer.startReplaceableGroup(1157296644)
            val iconKeyChanged = composer.changed(titleRef)
            var iconConstraints = composer.rememberedValue()
            if (iconKeyChanged || iconConstraints == Composer.Empty) {
                iconConstraints = MeterIconConstraints(titleRef)
                composer.updateRememberedValue(iconConstraints)
            }
            composer.endReplaceableGroup()
            z0_2.a(
                iconPainter,
                "",
                with(scope) { iconSizeModifier.constrainAs(iconRef, iconConstraints as (ConstrainScope) -> Unit) },
                iconTint,
                composer,
                56,
                0
            )

            // Box holding the gauge, laid out through a node of its own
            val gaugeModifier = with(scope) {
                n_2.w(Modifier, null, false, 3, null).constrainAs(gaugeRef, MeterGaugeConstraints)
            }
            // The two groups opened here are closed in reverse order after endNode. Every start
            // must meet its matching end, or the composer's slot table falls out of step.
            composer.startReplaceableGroup(733328855)
            // The box's measure policy is built from Alignment.Companion.l() and false, and is set
            // on the node through the updater below.
            val measurePolicy = f_2.h(Alignment.Companion.l(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The hash is written to the node only when the node is new or the remembered hash
            // differs, as checked further down.
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val materialize = modifierMaterializerOf(gaugeModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A ComposeUiNode is created on first insertion. On later passes useNode reuses the
            // existing node, so the updater calls below change it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // On insertion, or when the remembered hash differs from compositeKeyHash, the hash is
            // stored and applied through SetCompositeKeyHash. Otherwise the write is skipped.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            // The modifier is applied after the measure policy and locals have been set on the
            // node.
            materialize(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The gauge is composed as the box's only child, inside the node opened above, with
            // changed flags 8.
            screen.MeterGauge(composer, 8)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The second batch covers the left label, left value, right label and right value,
            // matched by position.
            val (leftLabelRef, leftValueRef, rightLabelRef, rightValueRef) = scope.createRefs()
            val leftLabel = screen.vmi.leftLabel
            val leftLabelModifier = with(scope) {
                Modifier.constrainAs(leftLabelRef, MeterLeftLabelConstraints)
            }
            val leftLabelSize = s_2.d(screen.vmi.fontUnit * 2.0F)
            p2_2.b(
                leftLabel, leftLabelModifier,
                ThemeColors.secondaryTextColor(theme.a(composer, themeStable), composer, 0),
                leftLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )

            val leftValue = screen.vmi.leftValue
            composer.startReplaceableGroup(1157296644)
            // The left value is placed relative to leftLabelRef, so its lambda is rebuilt only
            // when that reference changes.
            val leftLabelRefChanged = composer.changed(leftLabelRef)
            var leftValueConstraints = composer.rememberedValue()
            if (leftLabelRefChanged || leftValueConstraints == Composer.Empty) {
                leftValueConstraints = MeterLeftValueConstraints(leftLabelRef)
                composer.updateRememberedValue(leftValueConstraints)
            }
            composer.endReplaceableGroup()
            val leftValueModifier = with(scope) {
                Modifier.constrainAs(leftValueRef, leftValueConstraints as (ConstrainScope) -> Unit)
            }
            val leftValueSize = s_2.d(screen.vmi.fontUnit * 2.0F)
            p2_2.b(
                leftValue, leftValueModifier,
                ThemeColors.secondaryTextColor(theme.a(composer, themeStable), composer, 0),
                leftValueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )

            val rightLabel = screen.vmi.rightLabel
            val rightLabelModifier = with(scope) {
                Modifier.constrainAs(rightLabelRef, MeterRightLabelConstraints)
            }
            val rightLabelSize = s_2.d(screen.vmi.fontUnit * 2.0F)
            p2_2.b(
                rightLabel, rightLabelModifier,
                ThemeColors.secondaryTextColor(theme.a(composer, themeStable), composer, 0),
                rightLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )

            val rightValue = screen.vmi.rightValue
            composer.startReplaceableGroup(1157296644)
            // This mirrors the left side: the right value lambda is keyed on rightLabelRef alone.
            val rightLabelRefChanged = composer.changed(rightLabelRef)
            var rightValueConstraints = composer.rememberedValue()
            if (rightLabelRefChanged || rightValueConstraints == Composer.Empty) {
                rightValueConstraints = MeterRightValueConstraints(rightLabelRef)
                composer.updateRememberedValue(rightValueConstraints)
            }
            composer.endReplaceableGroup()
            val rightValueModifier = with(scope) {
                Modifier.constrainAs(rightValueRef, rightValueConstraints as (ConstrainScope) -> Unit)
            }
            val rightValueSize = s_2.d(screen.vmi.fontUnit * 2.0F)
            p2_2.b(
                rightValue, rightValueModifier,
                ThemeColors.secondaryTextColor(theme.a(composer, themeStable), composer, 0),
                rightValueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )

            // In this third batch the order is value, detail, label, unlike the label-first order
            // of the earlier batches.
            val (footerValueRef, footerDetailRef, footerLabelRef) = scope.createRefs()
            val footerLabel = screen.vmi.footerLabel
            val footerLabelModifier = with(scope) {
                Modifier.constrainAs(footerLabelRef, MeterFooterLabelConstraints)
            }
            val footerLabelSize = s_2.d(screen.vmi.fontUnit * 2.0F)
            p2_2.b(
                footerLabel, footerLabelModifier,
                ThemeColors.secondaryTextColor(theme.a(composer, themeStable), composer, 0),
                footerLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )

            val footerDetail = screen.vmi.footerDetail
            val overflow = TextOverflow.Companion.b()
            composer.startReplaceableGroup(1157296644)
            // The footer detail hangs off footerLabelRef, and the footer value below hangs off
            // footerDetailRef, forming a chain: label, then detail, then value.
            val footerLabelRefChanged = composer.changed(footerLabelRef)
            var footerDetailConstraints = composer.rememberedValue()
            if (footerLabelRefChanged || footerDetailConstraints == Composer.Empty) {
                footerDetailConstraints = MeterFooterDetailConstraints(footerLabelRef)
                composer.updateRememberedValue(footerDetailConstraints)
            }
            composer.endReplaceableGroup()
            val footerDetailModifier = n_2.g(
                with(scope) {
                    Modifier.constrainAs(footerDetailRef, footerDetailConstraints as (ConstrainScope) -> Unit)
                },
                0.4F
            )
            val textAlign = TextAlign.Companion.a()
            val footerDetailSize = s_2.d(screen.vmi.fontUnit * 2.0F)
            // Unlike the other text calls, this one passes textAlign, overflow and 1 where the
            // others pass null, 0 and 0, and its trailing flags are 3120 and 120304 instead of 0
            // and 131056.
            p2_2.b(
                footerDetail, footerDetailModifier,
                ThemeColors.secondaryTextColor(theme.a(composer, themeStable), composer, 0),
                footerDetailSize, null, null, null, 0L, null, textAlign, 0L, overflow, false, 1, 0, null, null,
                composer, 0, 3120, 120304
            )

            val footerValue = screen.vmi.footerValue
            composer.startReplaceableGroup(1157296644)
            // The footer value lambda is keyed on footerDetailRef, the middle link of the footer
            // chain.
            val footerDetailRefChanged = composer.changed(footerDetailRef)
            var footerValueConstraints = composer.rememberedValue()
            if (footerDetailRefChanged || footerValueConstraints == Composer.Empty) {
                footerValueConstraints = MeterFooterValueConstraints(footerDetailRef)
                composer.updateRememberedValue(footerValueConstraints)
            }
            composer.endReplaceableGroup()
            val footerValueModifier = with(scope) {
                Modifier.constrainAs(footerValueRef, footerValueConstraints as (ConstrainScope) -> Unit)
            }
            val footerValueSize = s_2.d(screen.vmi.fontUnit * 4.0F)
            // This colour is taken from e() on the theme value directly, rather than through a
            // ThemeColors helper as the other texts are.
            p2_2.b(
                footerValue, footerValueModifier,
                theme.a(composer, themeStable).e(),
                footerValueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131056
            )
            // The hash is compared with the one captured before reset. An unchanged layout leaves
            // the two equal, and the callback does not fire.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            // Skipping leaves the previous layout and every remembered constraint lambda in place.
            composer.skipToGroupEnd()
        }
    }
}
