/*
 * Semantics block that hands each receiver, together with the held requester, to y_2.a; its type
 * matches a semantics lambda.
 */
package com.mellaren.networkwidget.net

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import d2.w_2
import d2.y_2

class SemanticsContent(private val requester: w_2) : (SemanticsPropertyReceiver) -> Unit {
    private fun semanticsContent(arg0: SemanticsPropertyReceiver) = y_2.a(arg0, requester)
    override fun invoke(arg0: SemanticsPropertyReceiver) = semanticsContent(arg0)
}
