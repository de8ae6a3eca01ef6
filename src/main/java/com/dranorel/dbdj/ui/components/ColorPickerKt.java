/*
 * Shows a colour-picking dialog whose working colour lives in three float holders for hue,
 * saturation and brightness, seeded once from the incoming colour by Color.colorToHSV.
 * ColorPickerDialog_sW7UJKQ creates those holders and combines them through colorOf into a live
 * colour. It hands the live colour and the holders to DialogContent, which lays out a header, a
 * swatch grid drawn by SwatchRowContent, three sliders, a gradient preview and the buttons. Swatch
 * taps and slider drags write back only through setHue, setSat and setValue. The live colour is
 * recomputed from the holders each time the dialog function runs rather than stored. Confirming
 * passes the live colour to onPick, the reset button passes null, and the dismiss button calls
 * onDismiss.
 */
package com.dranorel.dbdj.ui.components;

import A0.h;
import A0.y_2;

import C2.o_2;

import N.I0_2;
import N.P0_2;
import N.W0_2;
import N.d0_2;
import N.w0_2;

import P2.a_2;
import P2.c_2;

import Q.U_2;
import Q.Z_2;
import Q.d_2;
import Q.f0_2;
import Q.m0_2;
import Q.q_2;

import Y.f_2;

import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;

import c0.g_2;

import com.dranorel.dbdj.ui.theme.Ink;

import j0.G_2;
import j0.O_2;
import j0.p_2;
import j0.v_2;

import java.util.List;

import l2.N6;
import l2.U5;
import l2.r5;
import l2.x5;

import y.J_2;
import y.Q_2;
import y.h0_2;
import y.i0_2;
import y.n_2;
import y.x_2;

import y0.D_2;

public final class ColorPickerKt {

    /**
     * Filled once by the static initializer with 36 entries and read by SwatchRowContent on every
     * pass; nothing else in this file writes it.
     */
    static final List<v_2> SwatchColors;

    /**
     * picked is read only to seed the HSV holders when their slots are empty; after that the
     * sliders and swatches own the colour. isCustom only decides whether the reset button is
     * emitted. onPick receives either the confirmed colour wrapped in a new v_2 or null from the
     * reset button, so callers must accept null. onDismiss goes both to x5.a and to the last
     * button.
     */
    public static final void ColorPickerDialog_sW7UJKQ(final String title, final long picked, final boolean isCustom, final c_2 onPick, final a_2 onDismiss, Q.m_2 composer, final int $changed) {
        Q2.j_2.e(title, "title");
        Q2.j_2.e(onPick, "onPick");
        Q2.j_2.e(onDismiss, "onDismiss");
        q_2 composer2 = (q_2) composer;
        // The group key is held in i only until W runs. i is then reused for the isCustom change
        // bit (256 or 128), so it must not be read as the key afterwards.
        int i = -927082654;
        composer2.W(i);
        // Mark which parameters changed since the previous composition
        int $dirty = $changed;
        // Each parameter owns two bits: title 2/4, picked 16/32, isCustom 128/256, onPick
        // 1024/2048 and onDismiss 8192/16384. The composer is asked only when the caller left both
        // bits clear. A true result sets the higher bit of the pair, and a false result sets the
        // lower one.
        if ((6 & $changed) == 0) {
            $dirty |= composer2.f(title) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer2.e(picked) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            if (composer2.g(isCustom)) {
                i = 256;
            } else {
                i = 128;
            }
            $dirty |= i;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= composer2.h(onPick) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= composer2.h(onDismiss) ? 16384 : 8192;
        }
        // Nothing changed and skipping is allowed
        if (($dirty & 9363) == 9362 && composer2.B()) {
            composer2.P();
        } else {
            // This group is closed by the p(false) after the three holders are made, so the array
            // and the three holders sit inside it in a fixed order.
            composer2.U(-1469816280);
            Object hsvSlot = composer2.K();
            U_2 empty = Q.l_2.a;
            // Seeding happens only when the slot is empty, so a later picked value does not reseed
            // the stored array. Example: a pure blue picked gives Color.argb(255, 0, 0, 255), and
            // colorToHSV fills the array with 240, 1, 1.
            if (hsvSlot == empty) {
                float[] initialHsv = new float[3];
                float scale = 255;
                // The channel reads i, h and f are scaled by 255 and passed as red, green and
                // blue. Alpha is fixed at 255 here and is not read from picked.
                Color.colorToHSV(Color.argb(255, S2.a_2.b(v_2.i(picked) * scale), S2.a_2.b(v_2.h(picked) * scale), S2.a_2.b(v_2.f(picked) * scale)), initialHsv);
                hsvSlot = initialHsv;
                composer2.e0(hsvSlot);
            }
            float[] hsv = (float[]) hsvSlot;
            // Each component gets its own holder from d_2.I, seeded from the matching array entry.
            // The accessors below cast these holders to f0_2, so whatever d_2.I returns must be an
            // f0_2.
            Object hueSlot = y_2.o(composer2, false, -1469804630);
            if (hueSlot == empty) {
                hueSlot = d_2.I(hsv[0]);
                composer2.e0(hueSlot);
            }
            final Z_2 hue$delegate = (Z_2) hueSlot;
            Object satSlot = y_2.o(composer2, false, -1469802838);
            if (satSlot == empty) {
                satSlot = d_2.I(hsv[1]);
                composer2.e0(satSlot);
            }
            final Z_2 sat$delegate = (Z_2) satSlot;
            Object valueSlot = y_2.o(composer2, false, -1469800982);
            if (valueSlot == empty) {
                valueSlot = d_2.I(hsv[2]);
                composer2.e0(valueSlot);
            }
            final Z_2 value$delegate = (Z_2) valueSlot;
            composer2.p(false);
            // This value, not the picked parameter, is what DialogContent receives as picked. As a
            // result the header circle, swatch highlight, slider colours, preview and confirm
            // action all follow the holders.
            final long pickedColor = colorOf(getHue(hue$delegate), getSat(sat$delegate), getValue(value$delegate));
            // onDismiss is the first argument to x5.a, so its change bits are shifted into place.
            // $dirty >> 12 moves 8192/16384 down to 2/4, & 0xe keeps them, and | 0x180 adds 384.
            // Example: a changed onDismiss yields 4 | 384 = 388.
            x5.a(onDismiss, null, f_2.b(66054969, new P2.e_2() {

                @Override
                public Object invoke(Object dialogComposer, Object changed) {
                    invoke((Q.m_2) dialogComposer, ((Number) changed).intValue());
                    return o_2.a;
                }

                public final void invoke(Q.m_2 dialogComposer, int changed) {
                    // The surface and content are skipped only when the low two bits equal 2 and
                    // the composer allows skipping.
                    if ((changed & 3) == 2) {
                        q_2 dialogComposer2 = (q_2) dialogComposer;
                        if (dialogComposer2.B()) {
                            dialogComposer2.P();
                            return;
                        }
                    }
                    // The surface body is a new DialogContent carrying the current pickedColor and
                    // the same three holder objects, so edits made inside land in the holders this
                    // function reads.
                    P0_2.a(null, E.e_2.b(24), v_2.c, 0L, 0.0F, 0.0F,
                            f_2.b(-551494636,
                                    new DialogContent(pickedColor, onPick, isCustom, onDismiss, title,
                                            hue$delegate, sat$delegate, value$delegate), dialogComposer),
                            dialogComposer, 12583296, 121);
                }
            }, composer2), composer2, $dirty >> 12 & 0xe | 0x180, 2);
        }
        // This runs after both branches, so the restart callback is registered whether the body
        // was skipped or not.
        p0_2VarUpdate(composer2, title, picked, isCustom, onPick, onDismiss, $changed);
    }

    // Registers the restart callback used when this dialog recomposes on its own
    private static void p0_2VarUpdate(q_2 composer2, final String title, final long picked, final boolean isCustom, final c_2 onPick, final a_2 onDismiss, final int $changed) {
        // When t() returns null, no callback is registered.
        Q.p0_2 restartScope = composer2.t();
        if (restartScope != null) {
            restartScope.d = (nextComposer, unused) -> {
                // The callback replays the arguments captured at this call and passes the change
                // mask with its lowest bit set, through d_2.U.
                ColorPickerDialog_sW7UJKQ(title, picked, isCustom, onPick, onDismiss, (Q.m_2) nextComposer, d_2.U($changed | 1));
                return o_2.a;
            };
        }
    }

    /**
     * Color.HSVToColor returns an ARGB int with alpha 0xFF, which O_2.c wraps into the long
     * returned here. Example: hue 0, saturation 1 and brightness 1 give 0xFFFF0000.
     */
    private static final long colorOf(float hue, float sat, float value) {
        return O_2.c(Color.HSVToColor(new float[]{hue, sat, value}));
    }

    /**
     * All six accessors cast the holder to f0_2, then read with g or write with h. Passing a
     * holder of any other type fails with ClassCastException.
     */
    static final float getHue(Z_2 hue$delegate) {
        return ((f0_2) hue$delegate).g();
    }

    /**
     * This is called both from the hue slider's change lambda and from every swatch's tap lambda.
     */
    static final void setHue(Z_2 hue$delegate, float value) {
        ((f0_2) hue$delegate).h(value);
    }

    static final float getSat(Z_2 sat$delegate) {
        return ((f0_2) sat$delegate).g();
    }

    static final void setSat(Z_2 sat$delegate, float value) {
        ((f0_2) sat$delegate).h(value);
    }

    static final float getValue(Z_2 value$delegate) {
        return ((f0_2) value$delegate).g();
    }

    static final void setValue(Z_2 value$delegate, float value) {
        ((f0_2) value$delegate).h(value);
    }

    /** Body of the dialog: header, swatch grid, HSV sliders, preview and action buttons. */
    private static final class DialogContent implements P2.e_2 {
        /**
         * This is the live colour built from the holders, not the colour the dialog was opened
         * with.
         */
        final long picked;
        final c_2 onPick;
        final boolean isCustom;
        final a_2 onDismiss;
        final String title;
        /**
         * These are the same holder references the outer function reads, so writes made here feed
         * its next pickedColor.
         */
        final Z_2 hue;
        final Z_2 sat;
        final Z_2 value;

        DialogContent(long picked, c_2 onPick, boolean isCustom, a_2 onDismiss, String title, Z_2 hue, Z_2 sat, Z_2 value) {
            this.picked = picked;
            this.onPick = onPick;
            this.isCustom = isCustom;
            this.onDismiss = onDismiss;
            this.title = title;
            this.hue = hue;
            this.sat = sat;
            this.value = value;
        }

        /**
         * This untyped entry unboxes the change mask, makes the typed call, and then returns
         * o_2.a.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Q.m_2) composer, ((Number) changed).intValue());
            return o_2.a;
        }

        /**
         * Builds one column node that encloses every row. Each node opened by Y is closed by
         * p(true), and each U group is closed by p(false), in the order written. Adding a row
         * therefore means repeating the whole open, set and close sequence.
         */
        public final void invoke(Q.m_2 composer, int changed) {
            if ((changed & 3) == 2) {
                q_2 skipComposer = (q_2) composer;
                if (skipComposer.B()) {
                    skipComposer.P();
                    return;
                }
            }
            // The fields are copied into final locals so that the lambdas created below capture
            // them directly.
            c0.l_2 modifierCompanion = c0.l_2.a;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 20);
            final long picked = this.picked;
            final c_2 onPick = this.onPick;
            final Z_2 hue = this.hue;
            final Z_2 sat = this.sat;
            final Z_2 value = this.value;
            // The column uses this policy and paddedModifier, built with 20 by the layout a_2.h
            // call.
            x_2 columnPolicy = y.v_2.a(y.i_2.c, c0.b_2.o, composer, 0);
            q_2 q = (q_2) composer;
            int columnHash = q.P;
            m0_2 columnLocals = q.m();
            c0.o_2 columnModifier = c0.a_2.d(composer, paddedModifier);
            A0.i_2 nodeFactory = A0.j_2.b;
            // Every node below reuses this sequence. Y opens the node; then l creates it from
            // nodeFactory when q.O is true, or h0 is called otherwise. Next, the measure policy,
            // locals, hash and modifier are written through the four A0.j_2 setters.
            q.Y();
            if (q.O) {
                q.l(nodeFactory);
            } else {
                q.h0();
            }
            h setMeasurePolicy = A0.j_2.f;
            d_2.R(setMeasurePolicy, composer, columnPolicy);
            h setLocals = A0.j_2.e;
            d_2.R(setLocals, composer, columnLocals);
            h setHash = A0.j_2.g;
            // The hash is written only when q.O is true or the value read back by K differs from
            // columnHash.
            if (q.O || !Q2.j_2.a(q.K(), columnHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(columnHash, q, columnHash, setHash);
            }
            h setModifier = A0.j_2.d;
            d_2.R(setModifier, composer, columnModifier);

            // Header row: title and current colour
            c0.f_2 centerVertically = c0.b_2.n;
            y.b_2 start = y.i_2.a;
            // The header row holds the title, a y.c_2.b spacer and the current-colour circle, and
            // it is closed by the p(true) after the circle.
            i0_2 headerPolicy = h0_2.b(start, centerVertically, composer, 48);
            int headerHash = q.P;
            m0_2 headerLocals = q.m();
            c0.o_2 headerModifier = c0.a_2.d(composer, modifierCompanion);
            q.Y();
            if (q.O) {
                q.l(nodeFactory);
            } else {
                q.h0();
            }
            d_2.R(setMeasurePolicy, composer, headerPolicy);
            d_2.R(setLocals, composer, headerLocals);
            if (q.O || !Q2.j_2.a(q.K(), headerHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(headerHash, q, headerHash, setHash);
            }
            d_2.R(setModifier, composer, headerModifier);
            // The title uses size 17, the primary ink and weight O0.k_2.i. boldWeight is reused
            // for the confirm button label.
            long titleSize = r5.b(17);
            O0.k_2 boldWeight = O0.k_2.i;
            Ink ink = Ink.INSTANCE;
            W0_2.b(title, null, ink.getPrimary_0d7_KjU(), titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            y.c_2.b(composer, com.google.android.gms.internal.mlkit_vision_common.a_2.Q());
            c0.o_2 currentSize = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 28);
            E.d_2 circle = E.e_2.a;
            // A circle of size 28 is filled with the live colour and given a width-1 outline by
            // N6.a in a fixed colour.
            n_2.a(N6.a(androidx.compose.foundation.a_2.b(U5.a(currentSize, circle), picked, O_2.a), 1, O_2.c(570425344), circle), composer, 0);
            q.p(true);

            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 4));
            long hintSize = r5.b(11);
            // A hint line under the header, shown at size 11 in the secondary ink.
            W0_2.b("\u70b9\u8272\u5757\u76f4\u63a5\u9009\uff0c\u4e5f\u53ef\u4ee5\u62d6\u52a8\u6ed1\u5757\u5fae\u8c03", null,
                    ink.getSecondary_0d7_KjU(), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            // sectionGap is reused for the spacer above the confirm button.
            float sectionGap = 14;
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, sectionGap));

            // Swatch grid
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float swatchSpacing = 7;
            // The swatch grid spans the full width, with spacing 7 passed in both y.f_2 arguments.
            // Its content is a SwatchRowContent holding the live colour and the three holders.
            J_2.a(fillMaxWidth, new y.f_2(swatchSpacing), new y.f_2(swatchSpacing), 0, 0, null,
                    f_2.b(1313037273, new SwatchRowContent(picked, hue, sat, value), composer), composer, 1573302, 56);
            // labelHeight sets this spacer's height and also the height of every slider label box.
            float labelHeight = 16;
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, labelHeight));

            // Hue slider row
            i0_2 hueRowPolicy = h0_2.b(start, centerVertically, composer, 48);
            int hueRowHash = q.P;
            m0_2 hueRowLocals = q.m();
            c0.o_2 hueRowModifier = c0.a_2.d(composer, modifierCompanion);
            q.Y();
            if (q.O) {
                q.l(nodeFactory);
            } else {
                q.h0();
            }
            d_2.R(setMeasurePolicy, composer, hueRowPolicy);
            d_2.R(setLocals, composer, hueRowLocals);
            if (q.O || !Q2.j_2.a(q.K(), hueRowHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(hueRowHash, q, hueRowHash, setHash);
            }
            d_2.R(setModifier, composer, hueRowModifier);
            long hueLabelSize = r5.b(11);
            long hueLabelColor = ink.getSecondary_0d7_KjU();
            // labelWidth 34 is shared by all three slider labels.
            float labelWidth = 34;
            W0_2.b("\u8272\u76f8", androidx.compose.foundation.layout.c_2.h(modifierCompanion, labelWidth, labelHeight), hueLabelColor, hueLabelSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            float hueValue = getHue(hue);
            // The range 0 to 360 matches the hue degrees that colorToHSV produces.
            V2.a_2 hueRange = new V2.a_2(0.0F, 360.0F);
            c0.o_2 hueSliderModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q();
            long unspecified = v_2.f;
            // The hue slider passes unspecified for the second and third colour arguments with
            // mask 1012. The other two sliders pass 0L with mask 1022.
            N.p0_2 hueSliderColors = w0_2.c(picked, unspecified, unspecified, composer, 1012);
            // The change lambda is made only when its slot is empty and is reused after that. It
            // unboxes the Number from the slider and writes it through setHue.
            q.U(-714494006);
            Object hueSlot = q.K();
            U_2 empty = Q.l_2.a;
            if (hueSlot == empty) {
                hueSlot = (c_2) newHue -> {
                    setHue(hue, ((Number) newHue).floatValue());
                    return o_2.a;
                };
                q.e0(hueSlot);
            }
            c_2 onHueChange = (c_2) hueSlot;
            q.p(false);
            // The slider gets the current hue, the cached lambda, the 0 to 360 range and colours
            // derived from the live picked value.
            I0_2.b(hueValue, onHueChange, hueSliderModifier, false, hueRange, 0, null, hueSliderColors, null, composer, 48);
            q.p(true);

            // Saturation slider row
            i0_2 satRowPolicy = h0_2.b(start, centerVertically, composer, 48);
            int satRowHash = q.P;
            m0_2 satRowLocals = q.m();
            c0.o_2 satRowModifier = c0.a_2.d(composer, modifierCompanion);
            q.Y();
            if (q.O) {
                q.l(nodeFactory);
            } else {
                q.h0();
            }
            d_2.R(setMeasurePolicy, composer, satRowPolicy);
            d_2.R(setLocals, composer, satRowLocals);
            if (q.O || !Q2.j_2.a(q.K(), satRowHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(satRowHash, q, satRowHash, setHash);
            }
            d_2.R(setModifier, composer, satRowModifier);
            long satLabelSize = r5.b(11);
            long satLabelColor = ink.getSecondary_0d7_KjU();
            W0_2.b("\u9971\u548c", androidx.compose.foundation.layout.c_2.h(modifierCompanion, labelWidth, labelHeight), satLabelColor, satLabelSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            float satValue = getSat(sat);
            // Saturation runs from 0 to 1, the same span colorToHSV uses.
            V2.a_2 satRange = new V2.a_2(0.0F, 1.0F);
            c0.o_2 satSliderModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q();
            N.p0_2 satSliderColors = w0_2.c(picked, 0L, 0L, composer, 1022);
            q.U(-714470614);
            Object satSlot = q.K();
            if (satSlot == empty) {
                satSlot = (c_2) newSat -> {
                    setSat(sat, ((Number) newSat).floatValue());
                    return o_2.a;
                };
                q.e0(satSlot);
            }
            c_2 onSatChange = (c_2) satSlot;
            q.p(false);
            I0_2.b(satValue, onSatChange, satSliderModifier, false, satRange, 0, null, satSliderColors, null, composer, 48);
            q.p(true);

            // Brightness slider row
            i0_2 valueRowPolicy = h0_2.b(start, centerVertically, composer, 48);
            int valueRowHash = q.P;
            m0_2 valueRowLocals = q.m();
            c0.o_2 valueRowModifier = c0.a_2.d(composer, modifierCompanion);
            q.Y();
            if (q.O) {
                q.l(nodeFactory);
            } else {
                q.h0();
            }
            d_2.R(setMeasurePolicy, composer, valueRowPolicy);
            d_2.R(setLocals, composer, valueRowLocals);
            if (q.O || !Q2.j_2.a(q.K(), valueRowHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(valueRowHash, q, valueRowHash, setHash);
            }
            d_2.R(setModifier, composer, valueRowModifier);
            long valueLabelSize = r5.b(11);
            long valueLabelColor = ink.getSecondary_0d7_KjU();
            W0_2.b("\u4eae\u5ea6", androidx.compose.foundation.layout.c_2.h(modifierCompanion, labelWidth, labelHeight), valueLabelColor, valueLabelSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            float brightness = getValue(value);
            // Brightness runs from 0.2 to 1, unlike saturation, which starts at 0.
            V2.a_2 valueRange = new V2.a_2(0.2F, 1.0F);
            c0.o_2 valueSliderModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q();
            N.p0_2 valueSliderColors = w0_2.c(picked, 0L, 0L, composer, 1022);
            q.U(-714453268);
            Object valueSlot = q.K();
            if (valueSlot == empty) {
                valueSlot = (c_2) newValue -> {
                    setValue(value, ((Number) newValue).floatValue());
                    return o_2.a;
                };
                q.e0(valueSlot);
            }
            c_2 onValueChange = (c_2) valueSlot;
            q.p(false);
            I0_2.b(brightness, onValueChange, valueSliderModifier, false, valueRange, 0, null, valueSliderColors, null, composer, 48);
            q.p(true);

            // Gradient preview box
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
            c0.o_2 previewShape = U5.a(androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 44), E.e_2.b(12));
            // The preview box is full width, height 44 and shape E.e_2.b(12), with gradient
            // colours v_2.c(picked, 0.75F) and picked, in that order.
            long previewStart = v_2.c(picked, 0.75F);
            List previewColors = D2.m_2.e(new v_2[]{new v_2(previewStart), new v_2(picked)});
            // Linear gradient from the origin towards an infinite end offset
            c0.o_2 previewModifier = androidx.compose.foundation.a_2.a(previewShape, new G_2(previewColors, 0L, 9187343241974906880L, 0));
            g_2 center = c0.b_2.h;
            D_2 previewPolicy = n_2.e(center, false);
            int previewHash = q.P;
            m0_2 previewLocals = q.m();
            c0.o_2 previewBoxModifier = c0.a_2.d(composer, previewModifier);
            q.Y();
            if (q.O) {
                q.l(nodeFactory);
            } else {
                q.h0();
            }
            d_2.R(setMeasurePolicy, composer, previewPolicy);
            d_2.R(setLocals, composer, previewLocals);
            if (q.O || !Q2.j_2.a(q.K(), previewHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(previewHash, q, previewHash, setHash);
            }
            d_2.R(setModifier, composer, previewBoxModifier);
            // The label colour follows luminance: a score above 0.6 uses the primary ink,
            // otherwise v_2.c. Example: pure yellow scores 0.886 and gets the primary ink, while
            // pure red scores 0.299 and gets v_2.c.
            W0_2.b("\u9884\u89c8\u6548\u679c", null,
                    luminance(picked) > 0.6F ? ink.getPrimary_0d7_KjU() : v_2.c, r5.b(13), null,
                    O0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            q.p(true);

            // Confirm button
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, sectionGap));
            c0.o_2 buttonShape = U5.a(androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 48), E.e_2.b(24));
            // The button gradient uses 0.85F where the preview uses 0.75F, with picked as the
            // second colour in both.
            long buttonStart = v_2.c(picked, 0.85F);
            c0.o_2 buttonBackground = androidx.compose.foundation.a_2.a(buttonShape, p_2.g(D2.m_2.e(new v_2[]{new v_2(buttonStart), new v_2(picked)})));
            q.U(-1109591983);
            // The lambda is rebuilt when onPick or picked differs from what is stored. The
            // non-short-circuit | makes both comparisons run on every pass.
            boolean pickChanged = q.f(onPick) | q.e(picked);
            Object pickSlot = q.K();
            if (pickChanged || pickSlot == empty) {
                pickSlot = (a_2) () -> {
                    // Sends the live colour captured when this lambda was built, wrapped in a new
                    // v_2. Because a change to picked forces a rebuild, this is the colour on
                    // screen.
                    onPick.invoke(new v_2(picked));
                    return o_2.a;
                };
                q.e0(pickSlot);
            }
            a_2 onConfirm = (a_2) pickSlot;
            q.p(false);
            // onConfirm is attached to the button box through a_2.d with mask 7.
            c0.o_2 buttonModifier = androidx.compose.foundation.a_2.d(buttonBackground, false, null, onConfirm, 7);
            D_2 buttonPolicy = n_2.e(center, false);
            int buttonHash = q.P;
            m0_2 buttonLocals = q.m();
            c0.o_2 buttonBoxModifier = c0.a_2.d(composer, buttonModifier);
            q.Y();
            if (q.O) {
                q.l(nodeFactory);
            } else {
                q.h0();
            }
            d_2.R(setMeasurePolicy, composer, buttonPolicy);
            d_2.R(setLocals, composer, buttonLocals);
            if (q.O || !Q2.j_2.a(q.K(), buttonHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(buttonHash, q, buttonHash, setHash);
            }
            d_2.R(setModifier, composer, buttonBoxModifier);
            // This uses the same 0.6 threshold as the preview label, so both texts switch colour
            // together.
            long buttonTextColor = luminance(picked) > 0.6F ? ink.getPrimary_0d7_KjU() : v_2.c;
            long buttonTextSize = r5.b(15);
            W0_2.b("\u7528\u8fd9\u4e2a\u989c\u8272", null, buttonTextColor, buttonTextSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131026);
            q.p(true);

            // A custom colour can be cleared back to the default
            q.U(-1109578673);
            if (isCustom) {
                q.U(-1109576337);
                // The lambda is keyed only on onPick, because it sends null and reads no colour.
                boolean resetChanged = q.f(onPick);
                Object resetSlot = q.K();
                if (resetChanged || resetSlot == empty) {
                    resetSlot = (a_2) () -> {
                        // Every onPick passed to this dialog must accept null as well as a colour.
                        onPick.invoke(null);
                        return o_2.a;
                    };
                    q.e0(resetSlot);
                }
                a_2 onReset = (a_2) resetSlot;
                q.p(false);
                // The reset button spans the full width, and its label comes from the first shared
                // lambda of ComposableSingletons$ColorPickerKt.
                d0_2.d(onReset, fillMaxWidth, false, null, null, null, null, null, null,
                        ComposableSingletons$ColorPickerKt.INSTANCE.getLambda_1$app_release(), composer, 805306416, 508);
            }
            q.p(false);
            // onDismiss is passed straight through, so this button needs no remembered slot.
            d0_2.d(onDismiss, fillMaxWidth, false, null, null, null, null, null, null,
                    ComposableSingletons$ColorPickerKt.INSTANCE.getLambda_2$app_release(), composer, 805306416, 508);
            // Closes the column node opened at the start of this invoke.
            q.p(true);
        }
    }

    /** Lays out the preset swatches; tapping one loads its HSV into the sliders. */
    private static final class SwatchRowContent implements P2.f_2 {
        /**
         * The live colour from the holders, compared against each swatch to choose the highlight.
         */
        final long picked;
        final Z_2 hue;
        final Z_2 sat;
        final Z_2 value;

        SwatchRowContent(long picked, Z_2 hue, Z_2 sat, Z_2 value) {
            this.picked = picked;
            this.hue = hue;
            this.sat = sat;
            this.value = value;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((Q_2) scope, (Q.m_2) composer, ((Number) changed).intValue());
            return o_2.a;
        }

        /**
         * Draws one circle per swatch. A tap rewrites all three holders, which moves the sliders
         * and the live colour to that swatch.
         */
        public final void invoke(Q_2 flowRowScope, Q.m_2 composer, int changed) {
            // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping.
            if ((changed & 0x11) == 16) {
                q_2 skipComposer = (q_2) composer;
                if (skipComposer.B()) {
                    skipComposer.P();
                    return;
                }
            }
            final Z_2 hue = this.hue;
            final Z_2 sat = this.sat;
            final Z_2 value = this.value;
            // Iterates all 36 entries in SwatchColors order, so the list order is the order the
            // circles are emitted.
            for (v_2 swatch : SwatchColors) {
                // A swatch counts as selected when each of the three channels is within 0.02 of
                // the live colour, about 5 levels on a 0 to 255 scale. Example: channel values 200
                // and 204 differ by about 0.016 and still match. Two close swatches can therefore
                // both be highlighted.
                final long color = swatch.a;
                // Treat the swatch as selected when every channel is within tolerance
                boolean selected = Math.abs(v_2.i(color) - v_2.i(picked)) < 0.02F && Math.abs(v_2.h(color) - v_2.h(picked)) < 0.02F
                        && Math.abs(v_2.f(color) - v_2.f(picked)) < 0.02F;
                c0.l_2 modifierCompanion = c0.l_2.a;
                // Swatch circles are size 30, while the header circle is 28.
                c0.o_2 sized = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 30);
                E.d_2 circle = E.e_2.a;
                c0.o_2 filled = androidx.compose.foundation.a_2.b(U5.a(sized, circle), color, O_2.a);
                c0.o_2 border;
                // A selected swatch gets a width-2 outline in the primary ink; the others get
                // width 1 in a fixed colour.
                if (selected) {
                    border = N6.a(modifierCompanion, 2, Ink.INSTANCE.getPrimary_0d7_KjU(), circle);
                } else {
                    border = N6.a(modifierCompanion, 1, O_2.c(335544320), circle);
                }
                c0.o_2 swatchModifier = filled.g(border);
                q_2 q = (q_2) composer;
                q.U(-62987867);
                // The tap lambda is rebuilt only when this swatch's colour differs from the stored
                // one. The holders are not part of the key.
                boolean colorChanged = q.e(color);
                Object selectSlot = q.K();
                if (colorChanged || selectSlot == Q.l_2.a) {
                    selectSlot = (a_2) () -> {
                        float[] hsv = new float[3];
                        float scale = 255;
                        // Converts the swatch back to HSV the same way the dialog seeds its
                        // holders: the channels are scaled by 255 into Color.argb with alpha 255,
                        // then passed to Color.colorToHSV.
                        Color.colorToHSV(Color.argb(255, S2.a_2.b(v_2.i(color) * scale), S2.a_2.b(v_2.h(color) * scale), S2.a_2.b(v_2.f(color) * scale)), hsv);
                        setHue(hue, hsv[0]);
                        setSat(sat, hsv[1]);
                        // All three holders are written in one tap, so the live colour moves
                        // straight to the swatch. Example: a pure red swatch writes 0, 1 and 1.
                        setValue(value, hsv[2]);
                        return o_2.a;
                    };
                    q.e0(selectSlot);
                }
                a_2 onSelect = (a_2) selectSlot;
                q.p(false);
                // Each circle is a box whose modifier chain ends with the tap handler added by
                // a_2.d with mask 7.
                n_2.a(androidx.compose.foundation.a_2.d(swatchModifier, false, null, onSelect, 7), q, 0);
            }
        }
    }

    static {
        // The 36 packed colours are listed in display order, and each literal goes through O_2.d
        // before being wrapped in v_2. Reordering them reorders the grid.
        long argb1 = O_2.d(4293212469L);
        v_2 swatch1 = new v_2(argb1);
        long argb2 = O_2.d(4293874512L);
        v_2 swatch2 = new v_2(argb2);
        long argb3 = O_2.d(4294922834L);
        v_2 swatch3 = new v_2(argb3);
        long argb4 = O_2.d(4294930499L);
        v_2 swatch4 = new v_2(argb4);
        long argb5 = O_2.d(4294932992L);
        v_2 swatch5 = new v_2(argb5);
        long argb6 = O_2.d(4294675456L);
        v_2 swatch6 = new v_2(argb6);
        long argb7 = O_2.d(4294944550L);
        v_2 swatch7 = new v_2(argb7);
        long argb8 = O_2.d(4294947584L);
        v_2 swatch8 = new v_2(argb8);
        long argb9 = O_2.d(4294953512L);
        v_2 swatch9 = new v_2(argb9);
        long argb10 = O_2.d(4294956367L);
        v_2 swatch10 = new v_2(argb10);
        long argb11 = O_2.d(4294826037L);
        v_2 swatch11 = new v_2(argb11);
        long argb12 = O_2.d(4291681337L);
        v_2 swatch12 = new v_2(argb12);
        long argb13 = O_2.d(4287349578L);
        v_2 swatch13 = new v_2(argb13);
        long argb14 = O_2.d(4283614234L);
        v_2 swatch14 = new v_2(argb14);
        long argb15 = O_2.d(4282622023L);
        v_2 swatch15 = new v_2(argb15);
        long argb16 = O_2.d(4281236786L);
        v_2 swatch16 = new v_2(argb16);
        long argb17 = O_2.d(4278241363L);
        v_2 swatch17 = new v_2(argb17);
        long argb18 = O_2.d(4279808619L);
        v_2 swatch18 = new v_2(argb18);
        long argb19 = O_2.d(4279942300L);
        v_2 swatch19 = new v_2(argb19);
        long argb20 = O_2.d(4279485122L);
        v_2 swatch20 = new v_2(argb20);
        long argb21 = O_2.d(4278238420L);
        v_2 swatch21 = new v_2(argb21);
        long argb22 = O_2.d(4280923894L);
        v_2 swatch22 = new v_2(argb22);
        long argb23 = O_2.d(4281303277L);
        v_2 swatch23 = new v_2(argb23);
        long argb24 = O_2.d(4279592384L);
        v_2 swatch24 = new v_2(argb24);
        long argb25 = O_2.d(4282339765L);
        v_2 swatch25 = new v_2(argb25);
        long argb26 = O_2.d(4286274815L);
        v_2 swatch26 = new v_2(argb26);
        long argb27 = O_2.d(4288423856L);
        v_2 swatch27 = new v_2(argb27);
        long argb28 = O_2.d(4287780062L);
        v_2 swatch28 = new v_2(argb28);
        long argb29 = O_2.d(4293467747L);
        v_2 swatch29 = new v_2(argb29);
        long argb30 = O_2.d(4294925450L);
        v_2 swatch30 = new v_2(argb30);
        long argb31 = O_2.d(4294934699L);
        v_2 swatch31 = new v_2(argb31);
        long argb32 = O_2.d(4286141768L);
        v_2 swatch32 = new v_2(argb32);
        long argb33 = O_2.d(4288776319L);
        v_2 swatch33 = new v_2(argb33);
        long argb34 = O_2.d(4293861697L);
        v_2 swatch34 = new v_2(argb34);
        long argb35 = O_2.d(4281812815L);
        v_2 swatch35 = new v_2(argb35);
        long argb36 = O_2.d(4288585374L);
        // The last entry is wrapped inline instead of through a local, which gives 36 entries in
        // total.
        SwatchColors = D2.m_2.e(new v_2[]{swatch1, swatch2, swatch3, swatch4, swatch5, swatch6, swatch7, swatch8, swatch9, swatch10, swatch11, swatch12, swatch13, swatch14, swatch15, swatch16, swatch17, swatch18, swatch19, swatch20, swatch21, swatch22, swatch23, swatch24, swatch25, swatch26, swatch27, swatch28, swatch29, swatch30, swatch31, swatch32, swatch33, swatch34, swatch35, new v_2(argb36)});
    }

    /** Perceived brightness of a colour using 0.299/0.587/0.114 channel weights. */
    private static final float luminance(long $this$luminance) {
        // Channel reads i, h and f are red, green and blue, the same order used for Color.argb
        // above. For channels between 0 and 1 the result stays between 0 and 1, because the
        // weights sum to 1. Example: white scores 1.0, while pure green scores 0.587 and just
        // misses the 0.6 threshold.
        return (0.299f * v_2.i($this$luminance)) + (0.587f * v_2.h($this$luminance)) + (0.114f * v_2.f($this$luminance));
    }
}
