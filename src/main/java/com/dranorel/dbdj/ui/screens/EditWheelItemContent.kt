/*
 * Builds one editable row per wheel item index: a clickable circular color swatch, a label text
 * field and a remove button. invoke reads items[index], picks the swatch color, then emits a row
 * node with a nested box node for the swatch before the field and the button. Each of the three
 * callbacks is stored through K() and e0() and rebuilt only when the index flags say the index
 * changed, or, for the label callback, when f(item) is true. The select and remove callbacks share
 * editingColorIndexDelegate, while the label and remove callbacks share local, whose size also
 * controls whether removal is enabled.
 */
package com.dranorel.dbdj.ui.screens

import C2.o_2
import N.d0_2
import com.dranorel.dbdj.data.WheelItem
import com.dranorel.dbdj.data.WheelPalette
import com.dranorel.dbdj.ui.theme.Ink
import l2.N6
import l2.U5
import y.n_2

/** Row for one wheel item: color swatch, label field and remove button. */
class EditWheelItemContent(
    private val items: List<WheelItem>,
    private val palette: WheelPalette,
    private val local: a0.q_2,
    private val editingColorIndexDelegate: Q.c0_2<Int>
) : Q2.k_2<o_2>(4), P2.g_2<z.b_2, Int, Q.m_2, Int, o_2> {
    override fun invoke(scope: z.b_2, index: Int, composer: Q.m_2, changed: Int): o_2 {
        val composerImpl = composer as Q.q_2
        var dirty = changed
        // dirty gains one flag pair per parameter: when changed has neither bit of 6, scope adds 4
        // if f(scope) is true and 2 otherwise.
        if ((changed and 6) == 0) {
            dirty = changed or if (composerImpl.f(scope)) 4 else 2
        }
        // Likewise for index: with neither bit of 48 set, it adds 32 when d(index) is true and 16
        // otherwise.
        if ((dirty and 48) == 0) {
            dirty = dirty or if (composerImpl.d(index)) 32 else 16
        }
        // 147 masks bits 1, 2, 16 and 128, and 146 is 2+16+128, so the body is skipped through P()
        // only when exactly those three bits are set and B() is true.
        if ((dirty and 147) != 146 || !composerImpl.B()) {
            val item = items[index]
            composerImpl.U(-1038028546)
            // An explicit item color wins; otherwise the palette cycles by index, so index 7 with
            // 5 colors uses colors[2]. An empty palette with a null colorValue() makes the modulo
            // throw ArithmeticException.
            val swatch = item.colorValue()?.let { j0.O_2.c(it.toInt()) }
                ?: palette.colors[index % palette.colors.size]

            // Row node
            val centerVertically = c0.b_2.n
            val modifier = c0.l_2.a
            val rowMeasurePolicy = y.h0_2.b(y.i_2.a, centerVertically, composerImpl, 48)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = c0.a_2.d(composerImpl, modifier)
            val nodeConstructor = A0.j_2.b
            composerImpl.Y()
            // When O is set, a new node is created from nodeConstructor; otherwise h0() is called,
            // and the same branch is repeated for the swatch box below.
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = A0.j_2.f
            Q.d_2.R(setMeasurePolicy, composerImpl, rowMeasurePolicy)
            val setLocals = A0.j_2.e
            Q.d_2.R(setLocals, composerImpl, rowLocals)
            val setCompositeKeyHash = A0.j_2.g
            // The key hash is written only when O is set or the stored value differs from rowHash.
            if (composerImpl.O || composerImpl.K() != rowHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            val setModifier = A0.j_2.d
            Q.d_2.R(setModifier, composerImpl, rowModifier)

            val swatchSize = androidx.compose.foundation.layout.c_2.g(modifier, 30f)
            val circle = E.e_2.a
            val clippedSwatch = U5.a(swatchSize, circle)

            // Remembered callbacks are recreated only when the index changed
            composerImpl.U(520499373)
            // Only bits 16 and 32 can be set in (dirty and 112), so for a valid dirty 32 gives 16
            // and 16 gives 32, while 0 gives 48, and only 48 (> 32) falls back to asking d(index).
            // Therefore only the 0 case (neither 16 nor 32 set) calls d(index), and this test is
            // reused for all three callbacks.
            val indexFlags = (dirty and 112) xor 48
            val selectInvalid = (indexFlags > 32 && composerImpl.d(index)) || (dirty and 48) == 32
            var selectAction = composerImpl.K()
            val empty = Q.l_2.a
            if (selectInvalid || selectAction === empty) {
                selectAction = `EditWheelScreenKt$EditWheelScreen$2$2$1$4$1$1$1`(index, editingColorIndexDelegate)
                composerImpl.e0(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = selectAction as P2.a_2<o_2>
            composerImpl.p(false)
            val swatchBoxModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.a_2.d(clippedSwatch, false, null, onSelect, 7),
                4f
            )

            // Box node holding the swatch
            val boxMeasurePolicy = n_2.e(c0.b_2.d, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = c0.a_2.d(composerImpl, swatchBoxModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.h0()
            }
            Q.d_2.R(setMeasurePolicy, composerImpl, boxMeasurePolicy)
            Q.d_2.R(setLocals, composerImpl, boxLocals)
            if (composerImpl.O || composerImpl.K() != boxHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(boxHash, composerImpl, boxHash, setCompositeKeyHash)
            }
            Q.d_2.R(setModifier, composerImpl, boxModifier)
            // The swatch border reflects whether colorHex is set: width 2f in Ink.secondary when
            // it is, width 1f in the fixed j0.O_2.c(570425344) color when it is not.
            n_2.a(
                N6.a(
                    androidx.compose.foundation.a_2.b(U5.a(androidx.compose.foundation.layout.c_2.b, circle), swatch, j0.O_2.a),
                    if (item.colorHex != null) 2f else 1f,
                    if (item.colorHex != null) Ink.secondary else j0.O_2.c(570425344),
                    circle
                ),
                composerImpl,
                0
            )
            // Pairs with the Y() above and ends the swatch box, so the later elements attach to
            // the row rather than the box.
            composerImpl.p(true)

            // Placed between the swatch box and the label field, using modifier sized with 6f.
            y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
            val label = item.label
            val fieldModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q()
            composerImpl.U(520527431)
            // Unlike the other two callbacks, this one also captures item, so it is rebuilt when
            // f(item) reports a different item even at the same index.
            val editInvalid = ((indexFlags > 32 && composerImpl.d(index)) || (dirty and 48) == 32) or composerImpl.f(item)
            var editAction = composerImpl.K()
            if (editInvalid || editAction === empty) {
                editAction = `EditWheelScreenKt$EditWheelScreen$2$2$1$4$1$3$1`(local, index, item)
                composerImpl.e0(editAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onLabelChange = editAction as P2.c_2<String, o_2>
            composerImpl.p(false)
            // The slot lambda built from index is passed in the eighth argument position.
            N.T_2.a(
                label,
                onLabelChange,
                fieldModifier,
                false,
                false,
                null,
                null,
                Y.f_2.b(-1727683985, `EditWheelScreenKt$EditWheelScreen$2$2$1$4$1$4`(index), composerImpl),
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composerImpl,
                12582912,
                12582912,
                0,
                8257400
            )
            composerImpl.U(520539410)
            val removeInvalid = (indexFlags > 32 && composerImpl.d(index)) || (dirty and 48) == 32
            var removeAction = composerImpl.K()
            if (removeInvalid || removeAction === empty) {
                removeAction = `EditWheelScreenKt$EditWheelScreen$2$2$1$4$1$5$1`(local, index, editingColorIndexDelegate)
                composerImpl.e0(removeAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onRemove = removeAction as P2.a_2<o_2>
            composerImpl.p(false)
            // Removing is only possible while more than two items remain
            d0_2.c(
                onRemove,
                null,
                local.size > 2,
                null,
                null,
                Y.f_2.b(-192447341, `EditWheelScreenKt$EditWheelScreen$2$2$1$4$1$6`(local), composerImpl),
                composerImpl,
                196608,
                26
            )
            // Ends the row opened by the first Y(), and the following p(false) pairs with
            // U(-1038028546).
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.P()
        }
        return o_2.a
    }
}
