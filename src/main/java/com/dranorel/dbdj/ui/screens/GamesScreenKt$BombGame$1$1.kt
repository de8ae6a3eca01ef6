/*
 * Draws one card of a guessing round over a numeric range and wires its input. invoke reads the
 * state holders passed to the constructor to pick an icon, a status line and a count line. It then
 * shows either a setup field or a guess row, depending on started. Before the round starts, a text
 * field edits customText, and its done action runs BombGame$startGame. Once the round has started,
 * a text field edits input, and both its done action and a clickable box run BombGame$guess. The
 * holders are shared with those game functions, so each redraw shows what they last wrote.
 */
package com.dranorel.dbdj.ui.screens

import B0.c1_2
import B0.z0_2

import F.Z_2

import N.W0_2

import Q.a0_2

import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin

import j0.v_2

import l2.U5
import l2.r5

import y.n_2

/**
 * Keeps only references to state holders owned by the caller and stores no state of its own.
 * keyboard may be null, and every action checks it before use.
 */
internal class BombGameContent(
    private val keyboard: c1_2?,
    private val boom: Q.c0_2,
    private val over: Q.c0_2,
    private val started: Q.c0_2,
    private val lo: a0_2,
    private val hi: a0_2,
    private val bombCount: a0_2,
    private val tries: a0_2,
    private val hint: Q.c0_2,
    private val customText: Q.c0_2,
    private val setupError: Q.c0_2,
    private val mainBomb: a0_2,
    private val bombs: Q.c0_2,
    private val input: Q.c0_2,
    private val skin: Skin,
) : kotlin.Function3<y.y_2, Q.m_2, Int, Unit> {
    /**
     * softCard is never read. composer is cast to Q.q_2 at each use, and changed feeds only the
     * early-return test.
     */
    override fun invoke(softCard: y.y_2, composer: Q.m_2, changed: Int) {
        // Only bit 0x10 set with bit 0x01 clear, plus B() returning true, takes the early exit
        // through P(). For example, changed = 0x10 can skip, while 0x11 or 0 always draws.
        if ((changed and 0x11) == 0x10 && (composer as Q.q_2).B()) {
            (composer as Q.q_2).P()
            return
        }
        // boom is tested before over, so when both are true the first icon wins.
        val emoji = if (`BombGame$lambda$58`(boom)) "\uD83D\uDCA5" else if (`BombGame$lambda$55`(over)) "\uD83C\uDF89" else "\uD83D\uDCA3"
        val emojiSize = r5.b(40)
        val baseModifier = c0.l_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        W0_2.b(emoji, fillWidth, 0L, emojiSize, null, null, null, 0L, null, U0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548)
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 4f))
        // Three cases: not started gives the setup text; over and boom together give the explosion
        // text; any other case, including over without boom, formats lo and hi with a prefix and a
        // separator through A0.y_2.p.
        val statusText = if (!`BombGame$lambda$34`(started)) "\u8BBE\u7F6E\u70B8\u5F39\u540E\u5F00\u59CB" else if (`BombGame$lambda$55`(over) && `BombGame$lambda$58`(boom)) "\u70B8\u5F39\u70B8\u4E86\uFF01" else A0.y_2.p(`BombGame$lambda$43`(lo), `BombGame$lambda$46`(hi), "\u5F53\u524D\u8303\u56F4\uFF1A", " ~ ")
        val statusSize = r5.b(17)
        val titleWeight = O0.k_2.i
        // The colour follows boom alone, not over, so a finished round without boom keeps
        // Ink.primary.
        W0_2.b(statusText, fillWidth, if (`BombGame$lambda$58`(boom)) j0.O_2.d(4293216333L) else Ink.primary, statusSize, null, titleWeight, null, 0L, null, U0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512)
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 4f))
        // Before the start only bombCount is shown, via A0.y_2.q. After the start the line joins
        // bombCount and tries, so tries is read on every redraw.
        val countText = if (!`BombGame$lambda$34`(started)) A0.y_2.q("\u5171 ", `BombGame$lambda$28`(bombCount), " \u9897\u70B8\u5F39") else "\u672C\u5C40 " + `BombGame$lambda$28`(bombCount) + " \u9897\u70B8\u5F39 \u00B7 \u5DF2\u731C " + `BombGame$lambda$52`(tries) + " \u6B21"
        val countSize = r5.b(11)
        val ink = Ink
        W0_2.b(countText, fillWidth, ink.secondary, countSize, null, null, null, 0L, null, U0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544)
        (composer as Q.q_2).U(296446735)
        if (`BombGame$lambda$34`(started)) {
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 6f))
            val hintText = `BombGame$lambda$61`(hint)
            val hintSize = r5.b(13)
            val secondary = ink.secondary
            val hintLineHeight = r5.b(19)
            W0_2.b(hintText, fillWidth, secondary, hintSize, null, null, null, 0L, null, U0.i_2(3), hintLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 129520)
        }
        (composer as Q.q_2).p(false)
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 14f))
        // The setup branch and the play branch each open their own U key and end with a matching
        // p(false).
        if (!`BombGame$lambda$34`(started)) {
            (composer as Q.q_2).U(600385116)
            val customValue = `BombGame$lambda$31`(customText)
            val keyboardOptions = Z_2(3, 7, 115)
            (composer as Q.q_2).U(296482858)
            // The done action is rebuilt only when f reports a different keyboard or K returns the
            // sentinel Q.l_2.a. Otherwise the lambda stored by e0 on an earlier pass is reused.
            val keyboardChanged = (composer as Q.q_2).f(keyboard)
            var cachedAction = (composer as Q.q_2).K()
            if (keyboardChanged || cachedAction == Q.l_2.a) {
                cachedAction = { _: F.X_2 ->
                    startBombGameAction(keyboard, bombCount, customText, setupError, mainBomb, bombs, lo, hi, input, tries, over, boom, started, hint)
                }
                (composer as Q.q_2).e0(cachedAction)
            }
            val doneAction = cachedAction as (F.X_2) -> Unit
            (composer as Q.q_2).p(false)
            val keyboardActions = F.Y_2(62, doneAction)
            (composer as Q.q_2).U(296465393)
            var cachedChange = (composer as Q.q_2).K()
            // This handler captures only customText, so it is built once, on the sentinel check
            // alone, and is not rebuilt when keyboard changes.
            if (cachedChange == Q.l_2.a) {
                cachedChange = StringActionDispatcher(customText, 2)
                (composer as Q.q_2).e0(cachedChange)
            }
            val onValueChange = cachedChange as (String) -> Unit
            (composer as Q.q_2).p(false)
            val singletons = `ComposableSingletons$GamesScreenKt`
            // The field is bound to customValue and onValueChange, and gets keyboardOptions and
            // keyboardActions. Pressing the keyboard action therefore runs startBombGameAction.
            N.T_2.a(customValue, onValueChange, fillWidth, false, false, null, singletons.`lambda-1`, singletons.`lambda-2`, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 14156208, 12779520, 0, 8159032)
            val errorText = `BombGame$lambda$64`(setupError)
            (composer as Q.q_2).U(296490477)
            // The error line and its spacer are drawn only when setupError holds a non-null value.
            if (errorText != null) {
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 6f))
                val errorSize = r5.b(12)
                W0_2.b(errorText, null, j0.O_2.d(4293216333L), errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            }
            (composer as Q.q_2).p(false)
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 6f))
            val noteSize = r5.b(11)
            W0_2.b("\u53EF\u4EE5\u7531\u522B\u4EBA\u5E2E\u4F60\u8BBE\u4E00\u4E2A\u6570\u5B57\uFF0C\u8BBE\u597D\u540E\u81EA\u52A8\u9690\u85CF\uFF0C\u731C\u5230\u5C31\u4F1A\u7206\u70B8\u3002", null, ink.secondary, noteSize, null, null, null, 0L, null, null, r5.b(17), 0, false, 0, 0, null, null, composer, 3078, 6, 130034)
            (composer as Q.q_2).p(false)
        } else {
            (composer as Q.q_2).U(601750604)
            val defaultArrangement = y.i_2.a
            val rowArrangement = y.f_2(10f)
            val verticalAlignment = c0.b_2.n
            // Row holding the guess field and the submit button
            val rowPolicy = y.h0_2.b(rowArrangement, verticalAlignment, composer, 54)
            // The row node is emitted by hand: key hash, locals and modifier are taken first, then
            // Y() is called, then either l(nodeFactory) when O is true or h0() otherwise.
            val rowKeyHash = (composer as Q.q_2).P
            val rowLocals = (composer as Q.q_2).m()
            val rowModifier = c0.a_2.d(composer, fillWidth)
            val nodeFactory = A0.j_2.b
            (composer as Q.q_2).Y()
            if ((composer as Q.q_2).O) {
                (composer as Q.q_2).l(nodeFactory)
            } else {
                (composer as Q.q_2).h0()
            }
            val setMeasurePolicy = A0.j_2.f
            Q.d_2.R(setMeasurePolicy, composer, rowPolicy)
            val setLocals = A0.j_2.e
            Q.d_2.R(setLocals, composer, rowLocals)
            val setKeyHash = A0.j_2.g
            // The key-hash setter runs only when O is true or when K() differs from rowKeyHash.
            // The policy, locals and modifier setters run on every pass.
            if ((composer as Q.q_2).O || (composer as Q.q_2).K() != rowKeyHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(rowKeyHash, composer as Q.q_2, rowKeyHash, setKeyHash)
            }
            val setModifier = A0.j_2.d
            Q.d_2.R(setModifier, composer, rowModifier)
            val guessText = `BombGame$lambda$49`(input)
            val guessOptions = Z_2(3, 7, 115)
            (composer as Q.q_2).U(-1354442767)
            val guessChanged = (composer as Q.q_2).f(keyboard)
            var cachedGuess = (composer as Q.q_2).K()
            // Same caching rule as the setup field: rebuilt when keyboard changes or on the
            // sentinel. Both the IME action and the button end in BombGame$guess.
            if (guessChanged || cachedGuess == Q.l_2.a) {
                cachedGuess = { _: F.X_2 ->
                    guessAction(keyboard, over, started, input, hint, lo, hi, tries, bombs, boom, mainBomb)
                }
                (composer as Q.q_2).e0(cachedGuess)
            }
            val guessDone = cachedGuess as (F.X_2) -> Unit
            (composer as Q.q_2).p(false)
            val guessActions = F.Y_2(62, guessDone)
            val fieldModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q()
            // Once over is true, the field and the button are both disabled. The same flag also
            // switches the button colour.
            val fieldEnabled = !`BombGame$lambda$55`(over)
            (composer as Q.q_2).U(-1354459157)
            var cachedInput = (composer as Q.q_2).K()
            if (cachedInput == Q.l_2.a) {
                cachedInput = StringActionDispatcher(input, 3)
                (composer as Q.q_2).e0(cachedInput)
            }
            val onGuessChange = cachedInput as (String) -> Unit
            (composer as Q.q_2).p(false)
            val placeholder = `ComposableSingletons$GamesScreenKt`.`lambda-3`
            N.T_2.a(guessText, onGuessChange, fieldModifier, fieldEnabled, false, null, placeholder, null, null, null, null, null, null, false, null, guessOptions, guessActions, true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8159152)
            val cornerRadius = 16f
            // The background is clipped to a 16f rounded shape, and its colour depends on over.
            // The same cornerRadius value is passed again as the second padding argument below.
            val buttonBackground = androidx.compose.foundation.a_2.b(U5.a(baseModifier, E.e_2.b(cornerRadius)), if (`BombGame$lambda$55`(over)) j0.O_2.d(4291809240L) else skin.primary, j0.O_2.a)
            val buttonEnabled = !`BombGame$lambda$55`(over)
            (composer as Q.q_2).U(-1354425519)
            val clickChanged = (composer as Q.q_2).f(keyboard)
            var cachedClick = (composer as Q.q_2).K()
            if (clickChanged || cachedClick == Q.l_2.a) {
                cachedClick = {
                    guessButtonClick(keyboard, over, started, input, hint, lo, hi, tries, bombs, boom, mainBomb)
                }
                (composer as Q.q_2).e0(cachedClick)
            }
            val onClick = cachedClick as () -> Unit
            (composer as Q.q_2).p(false)
            // The enabled flag goes to a_2.d together with onClick, so clicks follow
            // buttonEnabled. Padding of 22f and 16f is then applied around the clickable area.
            val buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.d(buttonBackground, buttonEnabled, null, onClick, 6), 22f, cornerRadius)
            // Box that draws the submit button label
            val boxPolicy = n_2.e(c0.b_2.d, false)
            val boxKeyHash = (composer as Q.q_2).P
            val boxLocals = (composer as Q.q_2).m()
            val boxModifier = c0.a_2.d(composer, buttonModifier)
            (composer as Q.q_2).Y()
            if ((composer as Q.q_2).O) {
                (composer as Q.q_2).l(nodeFactory)
            } else {
                (composer as Q.q_2).h0()
            }
            Q.d_2.R(setMeasurePolicy, composer, boxPolicy)
            Q.d_2.R(setLocals, composer, boxLocals)
            if ((composer as Q.q_2).O || (composer as Q.q_2).K() != boxKeyHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(boxKeyHash, composer as Q.q_2, boxKeyHash, setKeyHash)
            }
            Q.d_2.R(setModifier, composer, boxModifier)
            // After this label, the two p(true) calls pair with the Y() openings of the box and
            // the row, in reverse order. The last p(false) pairs with U(601750604).
            W0_2.b("\u5F00", null, v_2.c, r5.b(15), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
            (composer as Q.q_2).p(true)
            (composer as Q.q_2).p(true)
            (composer as Q.q_2).p(false)
        }
    }
    companion object {
        /**
         * Order matters: the round is set up from the typed count first, and only then is a()
         * called on the keyboard, if there is one.
         */
        private fun startBombGameAction(keyboard: c1_2?, bombCount: a0_2, customText: Q.c0_2, setupError: Q.c0_2, mainBomb: a0_2, bombs: Q.c0_2, lo: a0_2, hi: a0_2, input: Q.c0_2, tries: a0_2, over: Q.c0_2, boom: Q.c0_2, started: Q.c0_2, hint: Q.c0_2) {
            `BombGame$startGame`(bombCount, customText, setupError, mainBomb, bombs, lo, hi, input, tries, over, boom, started, hint)
            if (keyboard != null) (keyboard as z0_2).a()
        }
        /**
         * Used by the text field's done action. The guess is evaluated first, then a() is called
         * on a non-null keyboard.
         */
        private fun guessAction(keyboard: c1_2?, over: Q.c0_2, started: Q.c0_2, input: Q.c0_2, hint: Q.c0_2, lo: a0_2, hi: a0_2, tries: a0_2, bombs: Q.c0_2, boom: Q.c0_2, mainBomb: a0_2) {
            `BombGame$guess`(over, started, input, hint, lo, hi, tries, bombs, boom, mainBomb)
            if (keyboard != null) (keyboard as z0_2).a()
        }
        /**
         * Same body as guessAction, kept as a separate entry point for the clickable box.
         */
        private fun guessButtonClick(keyboard: c1_2?, over: Q.c0_2, started: Q.c0_2, input: Q.c0_2, hint: Q.c0_2, lo: a0_2, hi: a0_2, tries: a0_2, bombs: Q.c0_2, boom: Q.c0_2, mainBomb: a0_2) {
            `BombGame$guess`(over, started, input, hint, lo, hi, tries, bombs, boom, mainBomb)
            if (keyboard != null) (keyboard as z0_2).a()
        }
        /**
         * Example: typing "4a2" leaves "42". The filtered text and 3 go to Y2.e_2.u, and the
         * result is written through BombGame$lambda$32.
         */
        fun acceptBombCountInput(state: Q.c0_2, s: kotlin.String) {
            // Keep only the digits of the typed text
            val digits = java.lang.StringBuilder().run { for (ch in s) { if (Character.isDigit(ch)) append(ch) }; toString() }
            `BombGame$lambda$32`(state, Y2.e_2.u(3, digits))
        }
        fun acceptGuessInput(state: Q.c0_2, s: kotlin.String) {
            // Keep only the digits of the typed text
            val digits = java.lang.StringBuilder().run { for (ch in s) { if (Character.isDigit(ch)) append(ch) }; toString() }
            // Same digit filter as acceptBombCountInput, but the result is written through
            // BombGame$lambda$50 into the guess state.
            `BombGame$lambda$50`(state, Y2.e_2.u(3, digits))
        }
    }
}
