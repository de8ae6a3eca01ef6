/*
 * Renders the number-draw card: a row with a minimum field, a "~" separator and a maximum field,
 * then the drawn result in large bold text, an error line only when one exists, and a gradient
 * button labelled 抽一个. Three callbacks are each built on first use and reused after that: one
 * dispatcher for each input field, and a draw thunk bound to all four holders that the button
 * fires. The companion functions take the same holders as plain arguments. Its update functions
 * reduce typed text to digits and '-' before storing it. drawNumber passes the four holders on to
 * numberGameDraw.
 */
package com.dranorel.dbdj.ui.screens

import A0.D0_2

import C2.o_2

import F.Z_2

import N.W0_2

import androidx.compose.foundation.layout.FillElement

import com.dranorel.dbdj.ui.components.CommonKt
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin

import j0.v_2

import l2.r5

/** Inline lambda extracted from the `SoftCard` content block of its host screen composable. */
internal class NumberGameSoftCardContent(
    private val skin: Skin,
    private val minText: Q.c0_2,
    private val maxText: Q.c0_2,
    private val result: Q.c0_2,
    private val error: Q.c0_2,
) : P2.f_2 {
    /**
     * Untyped entry point: casts the three arguments to the card scope, the composer and an Int
     * flag word, calls the typed overload and returns o_2.a. Arguments of any other type fail the
     * casts with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as y.y_2, p2 as Q.m_2?, (p3 as Number).toInt())
        return o_2.a
    }

    fun invoke(SoftCard: y.y_2, composer: Q.m_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as Q.q_2
            if (skippingComposer.B()) {
                skippingComposer.P()
                return
            }
        }
        val modifier = c0.l_2.a
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val spacing = y.f_2(10)
        val centerVertically = c0.b_2.n
        // The row's measure policy combines the 10-unit spacing with vertical centering, and is
        // written onto the node once that node has been created or reused below.
        val rowMeasurePolicy = y.h0_2.b(spacing, centerVertically, composer, 54)
        val composerImpl = composer as Q.q_2
        val mCompositionKeyHash = composerImpl.P
        val compositionLocalMap = composerImpl.m()
        val materializedModifier = c0.a_2.d(composer, fillMaxWidth)
        val nodeConstructor = A0.j_2.b
        val applier: D0_2 = composerImpl.a
        composerImpl.Y()
        // O chooses between creating a node with nodeConstructor and reusing the current one. The
        // setters that follow run in both cases.
        if (composerImpl.O)
            composerImpl.l(nodeConstructor)
        else
            composerImpl.h0()
        Q.d_2.R(A0.j_2.f, composer, rowMeasurePolicy)
        Q.d_2.R(A0.j_2.e, composer, compositionLocalMap)
        val setCompositeKeyHash = A0.j_2.g
        // The key hash is written only when O is set or the value read back differs from
        // mCompositionKeyHash.
        if (composerImpl.O || composerImpl.K() != mCompositionKeyHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(mCompositionKeyHash, composerImpl, mCompositionKeyHash, setCompositeKeyHash)
        }
        Q.d_2.R(A0.j_2.d, composer, materializedModifier)
        val minString = minTextValue(minText)
        val minKeyboardOptions = Z_2(3, 0, 123)
        val minFieldModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q()
        composerImpl.U(-972504351)
        var rememberedValue: Any? = composerImpl.K()
        val empty = Q.l_2.a
        // The dispatcher is built only while the slot still holds the empty marker, then stored
        // with e0. Every later pass reuses that same callback object.
        if (rememberedValue === empty) {
            rememberedValue = StringActionDispatcher(minText, 4)
            composerImpl.e0(rememberedValue)
        }
        val onMinChange = rememberedValue as P2.c_2
        composerImpl.p(false)
        val singletons = `ComposableSingletons$GamesScreenKt`.INSTANCE
        // Minimum field: shows minString, reports edits through onMinChange, and uses the
        // modifier, keyboard options and singleton lambda 4 prepared above.
        N.T_2.a(minString,onMinChange,minFieldModifier,false,false,null,singletons.`getLambda_4$app_release`(),null,null,null,null,null,null,false,null,minKeyboardOptions,null,true,0,0,null,null,null,composer,1572912,12779520,0,8224696)
        W0_2.b("~",null,Ink.secondary_0d7_KjU,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,composer,6,0,131066)
        val maxString = maxTextValue(maxText)
        val maxKeyboardOptions = Z_2(3, 0, 123)
        val maxFieldModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q()
        composerImpl.U(-972490559)
        var rememberedValue2: Any? = composerImpl.K()
        if (rememberedValue2 === empty) {
            // Uses its own slot and a dispatcher built with maxText and 5, so the max field never
            // shares the min field's callback.
            rememberedValue2 = StringActionDispatcher(maxText, 5)
            composerImpl.e0(rememberedValue2)
        }
        val onMaxChange = rememberedValue2 as P2.c_2
        composerImpl.p(false)
        N.T_2.a(maxString,onMaxChange,maxFieldModifier,false,false,null,singletons.`getLambda_5$app_release`(),null,null,null,null,null,null,false,null,maxKeyboardOptions,null,true,0,0,null,null,null,composer,1572912,12779520,0,8224696)
        composerImpl.p(true)
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16))
        // A null result shows an em dash. Any other value is shown through toString, so 37 appears
        // as "37".
        var string = resultValue(result)?.toString()
        if (string == null) {
            string = "—"
        }
        val resultSize = r5.b(46)
        val bold = O0.k_2.j
        W0_2.b(string,fillMaxWidth,skin.primary_0d7_KjU,resultSize,null,bold,null,0L,null,U0.i_2(3),0L,0,false,0,0,null,null,composer,199728,0,130512)
        val errorText = errorValue(error)
        composerImpl.U(251136122)
        // The error text is emitted only for a non-null message, so clearing the error removes the
        // line entirely.
        if (errorText != null) {
            val errorSize = r5.b(12)
            W0_2.b(errorText,fillMaxWidth,j0.O_2.d(4293216333L),errorSize,null,null,null,0L,null,U0.i_2(3),0L,0,false,0,0,null,null,composer,3504,0,130544)
        }
        composerImpl.p(false)
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12))
        composerImpl.U(251147404)
        var rememberedValue3: Any? = composerImpl.K()
        if (rememberedValue3 === empty) {
            // The thunk holds the four holder objects, not the strings read above, and is built
            // once.
            rememberedValue3 = com.dranorel.dbdj.ui.screens.MultiScreenThunk(minText, maxText, error, result)
            composerImpl.e0(rememberedValue3)
        }
        val onDraw = rememberedValue3 as P2.a_2
        composerImpl.p(false)
        val primary = skin.primary_0d7_KjU
        val primaryColor = v_2(primary)
        val secondary = skin.secondary_0d7_KjU
        // The gradient runs from the skin's primary colour to its secondary colour, and onDraw is
        // the button's only action.
        CommonKt.GradientButton_HYR8e34("抽一个",onDraw,null,D2.m_2.e(arrayOf(primaryColor, v_2(secondary))),false,0.0f,composer,54,52)
    }

    companion object {
        @JvmStatic
        fun drawNumber(minText: Q.c0_2, maxText: Q.c0_2, error: Q.c0_2, result: Q.c0_2): o_2 {
            // Discards anything numberGameDraw returns and always yields o_2.a.
            numberGameDraw(minText, maxText, error, result)
            return o_2.a
        }

        /** Keeps only digits and '-' of the typed minimum. */
        @JvmStatic
        fun updateMinText(minText: Q.c0_2, it: String): o_2 {
            // Example: "a-1b2" becomes "-12". Every '-' is kept wherever it appears, so "5-5"
            // passes through unchanged. The filtered text goes with 8 to Y2.e_2.u before it is
            // stored.
            val digits = it.filter { c -> c.isDigit() || c == '-' }
            setMinTextValue(minText, Y2.e_2.u(8, digits))
            return o_2.a
        }

        /** Keeps only digits and '-' of the typed maximum. */
        @JvmStatic
        fun updateMaxText(maxText: Q.c0_2, it: String): o_2 {
            // Filters the same way as updateMinText, so " 99x" becomes "99". Empty input stays
            // empty and is still handed on to be stored.
            val digits = it.filter { c -> c.isDigit() || c == '-' }
            setMaxTextValue(maxText, Y2.e_2.u(8, digits))
            return o_2.a
        }
    }
}
