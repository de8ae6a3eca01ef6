/*
 * Compose screen for editing AppState's names list, together with the helpers its callbacks run.
 * EditNamesScreen keeps five holders across passes: the names text, seeded once from
 * app.getNames() joined by newlines, an OCR busy flag, the recognized names, an error message and
 * a pending camera Uri. The thunk classes and the nested dialog content classes read and write
 * these same holders. Text reaches AppState only through saveNames, which saveAndGoBack,
 * saveIfNotEmpty, applyOcrNames and the dispose handler call. Images come from launchCamera or the
 * gallery launcher and go into runOcr; its NameOcr callbacks clear the busy flag, set the result
 * or the error, and try to delete the image file.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.P0_2;
import N.W0_2;
import N.b1_2;
import N.c1_2;

import Q.H_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.data.NameItem;
import com.dranorel.dbdj.ui.components.CommonKt;
import com.dranorel.dbdj.ui.theme.Ink;
import com.dranorel.dbdj.util.NameOcr;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import l2.H5;
import l2.r5;
import l2.x5;

import y.n_2;
import y.v_2;

import y0.D_2;

public final class EditNamesScreenKt {
    /**
     * Requires non-null app and onBack. dirty merges changed with change checks on app and onBack,
     * and the body runs unless (dirty & 19) == 18 and B() is true, in which case P() runs instead.
     * Either way, if t() returns a scope, its d field is then set to a ClickCallback built from
     * app, onBack and changed.
     */
    public static final void EditNamesScreen(AppState app, P2.a_2 onBack, Q.m_2 composer, int changed) {
        Q2.j_2.e(app, "app");
        Q2.j_2.e(onBack, "onBack");
        Q.q_2 composerImpl = (Q.q_2) composer;
        composerImpl.W(-269083808);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses between f() and h() as the check for app. A result of 4 in
            // bits 0-3 later forces every app-dependent thunk to be rebuilt.
            dirty = changed | (((changed & 8) == 0 ? composerImpl.f(app) : composerImpl.h(app)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onBack) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composerImpl.B()) {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.U(-655352665);
            Object textState = composerImpl.K();
            Q.U_2 empty = Q.l_2.a;
            Q.U_2 policy = Q.U_2.i;
            if (textState == empty) {
                // The text holder is created only when the slot holds empty. It is seeded by
                // joining app.getNames() with "\n", using LabelThunk(1) for each item. Later
                // changes to app do not reseed it, so the field edits a snapshot until it is
                // saved.
                textState = Q.d_2.K(D2.l_2.r(app.getNames(), "\n", null, null, new LabelThunk(1), 30), policy);
                composerImpl.e0(textState);
            }
            Q.c0_2 text$delegate = (Q.c0_2) textState;
            // The busy flag starts as FALSE, and the result, error and pending-Uri holders start
            // as null. Null in the result and error holders is what keeps their dialogs hidden
            // further down.
            Object busyState = A0.y_2.o(composerImpl, false, -655349724);
            if (busyState == empty) {
                busyState = Q.d_2.K(Boolean.FALSE, policy);
                composerImpl.e0(busyState);
            }
            Q.c0_2 ocrOpen$delegate = (Q.c0_2) busyState;
            Object resultState = A0.y_2.o(composerImpl, false, -655347918);
            if (resultState == empty) {
                resultState = Q.d_2.K(null, policy);
                composerImpl.e0(resultState);
            }
            Q.c0_2 ocrResult$delegate = (Q.c0_2) resultState;
            Object errorState = A0.y_2.o(composerImpl, false, -655345716);
            if (errorState == empty) {
                errorState = Q.d_2.K(null, policy);
                composerImpl.e0(errorState);
            }
            Q.c0_2 ocrError$delegate = (Q.c0_2) errorState;
            Object uriState = A0.y_2.o(composerImpl, false, -655343639);
            if (uriState == empty) {
                uriState = Q.d_2.K(null, policy);
                composerImpl.e0(uriState);
            }
            Q.c0_2 pendingUri$delegate = (Q.c0_2) uriState;
            composerImpl.p(false);
            // Each launcher comes from H5.a with a contract variant, 0 for the gallery and 1 for
            // the camera. Each result callback is rebuilt when context changes. The callbacks
            // capture the same holders that galleryPicked and cameraResult take.
            f.e_2 galleryContract = new f.e_2(0);
            composerImpl.U(-655294027);
            boolean contextChanged = composerImpl.h(context);
            Object galleryCallbackValue = composerImpl.K();
            if (contextChanged || galleryCallbackValue == empty) {
                galleryCallbackValue = new GalleryResultThunk(context, ocrOpen$delegate, ocrResult$delegate, ocrError$delegate);
                composerImpl.e0(galleryCallbackValue);
            }
            P2.c_2 galleryCallback = (P2.c_2) galleryCallbackValue;
            composerImpl.p(false);
            c.g_2 galleryLauncher = H5.a(galleryContract, galleryCallback, composerImpl);
            f.e_2 cameraContract = new f.e_2(1);
            composerImpl.U(-655288351);
            boolean contextChanged2 = composerImpl.h(context);
            Object cameraCallbackValue = composerImpl.K();
            if (contextChanged2 || cameraCallbackValue == empty) {
                cameraCallbackValue = new CameraResultThunk(pendingUri$delegate, context, ocrOpen$delegate, ocrResult$delegate, ocrError$delegate);
                composerImpl.e0(cameraCallbackValue);
            }
            P2.c_2 cameraCallback = (P2.c_2) cameraCallbackValue;
            composerImpl.p(false);
            c.g_2 cameraLauncher = H5.a(cameraContract, cameraCallback, composerImpl);
            o_2 unit = o_2.a;
            composerImpl.U(-655270138);
            // appBits == 4 means the caller marked app as changed; when bit 8 is set, h() decides
            // instead. The same test recurs for the header back thunk and the save thunk.
            int appBits = dirty & 14;
            boolean appChanged = appBits == 4 || ((dirty & 8) != 0 && composerImpl.h(app));
            Object disposeValue = composerImpl.K();
            if (appChanged || disposeValue == empty) {
                disposeValue = new CallbackDispatcher(app, text$delegate);
                composerImpl.e0(disposeValue);
            }
            P2.c_2 disposeEffect = (P2.c_2) disposeValue;
            composerImpl.p(false);
            // Registers the dispose effect keyed on the constant unit. Its callback captures app
            // and the text holder, and disposeEffect shows the handler of that shape, which saves
            // the names when it is disposed.
            Q.d_2.c(unit, disposeEffect, composerImpl);
            // count uses parseNames, so blank entries do not count. For example, "Ann，Bob\n\n  \n"
            // gives 2. The value feeds the count label and enables the save button only when it is
            // above zero.
            int count = parseNames(text$delegate).size();
            c0.l_2 modifier = c0.l_2.a;
            c0.o_2 rootModifier = y.c_2.h(androidx.compose.foundation.layout.c_2.b);
            y.b_2 vertical = y.i_2.c;
            c0.e_2 horizontal = c0.b_2.o;
            y.x_2 rootPolicy = v_2.a(vertical, horizontal, composerImpl, 0);
            int rootKey = composerImpl.P;
            Q.m0_2 rootLocals = composerImpl.m();
            c0.o_2 rootMaterialized = c0.a_2.d(composerImpl, rootModifier);
            A0.k_2.a.getClass();
            A0.i_2 factory = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            A0.h setMeasurePolicy = A0.j_2.f;
            Q.d_2.R(setMeasurePolicy, composerImpl, rootPolicy);
            A0.h setLocalMap = A0.j_2.e;
            Q.d_2.R(setLocalMap, composerImpl, rootLocals);
            A0.h setCompositeKey = A0.j_2.g;
            if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), rootKey)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(rootKey, composerImpl, rootKey, setCompositeKey);
            }
            A0.h setModifier = A0.j_2.d;
            Q.d_2.R(setModifier, composerImpl, rootMaterialized);
            composerImpl.U(2125502848);
            boolean appChanged2 = appBits == 4 || ((dirty & 8) != 0 && composerImpl.h(app));
            int backBits = dirty & 112;
            // The header back thunk is rebuilt when app changed or when backBits == 32 marks
            // onBack as changed.
            boolean headerChanged = appChanged2 | (backBits == 32);
            Object backValue = composerImpl.K();
            if (headerChanged || backValue == empty) {
                backValue = new EditNamesThunk(onBack, app, text$delegate);
                composerImpl.e0(backValue);
            }
            P2.a_2 onHeaderBack = (P2.a_2) backValue;
            composerImpl.p(false);
            CommonKt.AppHeader("编辑名单", "每行一个名字", onHeaderBack, null, composerImpl, 54, 8);
            c0.o_2 weighted = com.google.android.gms.internal.mlkit_vision_common.a_2.R(modifier);
            float padding = 16;
            c0.o_2 contentModifier = androidx.compose.foundation.layout.a_2.j(weighted, padding, 0.0F, 2);
            y.x_2 contentPolicy = v_2.a(vertical, horizontal, composerImpl, 0);
            int contentKey = composerImpl.P;
            Q.m0_2 contentLocals = composerImpl.m();
            c0.o_2 contentMaterialized = c0.a_2.d(composerImpl, contentModifier);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            Q.d_2.R(setMeasurePolicy, composerImpl, contentPolicy);
            Q.d_2.R(setLocalMap, composerImpl, contentLocals);
            if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), contentKey)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(contentKey, composerImpl, contentKey, setCompositeKey);
            }
            Q.d_2.R(setModifier, composerImpl, contentMaterialized);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float gap = 8;
            // The three action pills sit in a flow row with gaps of 8. Their content class
            // receives the context, both launchers and the holders it writes.
            y.J_2.a(fillWidth, new y.f_2(gap), new y.f_2(gap), 0, 0, null,
                    Y.f_2.b(856410479, new EditNamesScreenKt$EditNamesScreen$2$2$1(context, cameraLauncher, galleryLauncher,
                    pendingUri$delegate, ocrError$delegate, text$delegate), composerImpl), composerImpl, 1573302, 56);
            y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, gap));
            J0.K hintStyle = ((b1_2) composerImpl.k(c1_2.a)).l;
            Ink ink = Ink.INSTANCE;
            W0_2.b("可直接粘贴整段名单，或用拍照 / 相册识别纸质名单。", null, ink.getSecondary_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 390, 0, 65530);
            y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, gap));
            String currentText = namesTextValue(text$delegate);
            c0.o_2 fieldModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.R(fillWidth);
            E.d_2 fieldShape = E.e_2.b(padding);
            composerImpl.U(1832308292);
            Object textChangeValue = composerImpl.K();
            if (textChangeValue == empty) {
                // The text-change thunk is built once and captures only the text holder, which
                // stays the same object across passes. updateText shows the edit rule: a new value
                // longer than 4000 characters is dropped.
                textChangeValue = new TextChangeThunk(text$delegate, 6);
                composerImpl.e0(textChangeValue);
            }
            P2.c_2 onValueChange = (P2.c_2) textChangeValue;
            composerImpl.p(false);
            ComposableSingletons$EditNamesScreenKt singletons = ComposableSingletons$EditNamesScreenKt.INSTANCE;
            // The field shows the holder's current text, so typed edits, the clear pill and OCR
            // replace or append all appear here.
            N.T_2.a(currentText, onValueChange, fieldModifier, false, false, null, null, singletons.getLambda_1$app_release(),
                    null, null, null, null, null, false, null, null, null, false, 0, 6, null, fieldShape, null, composerImpl,
                    12582960, 805306368, 0, 5767032);
            y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, 10));
            y.i0_2 countRowPolicy = y.h0_2.b(new y.f_2(6), c0.b_2.m, composerImpl, 6);
            int countRowKey = composerImpl.P;
            Q.m0_2 countRowLocals = composerImpl.m();
            c0.o_2 countRowMaterialized = c0.a_2.d(composerImpl, modifier);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            Q.d_2.R(setMeasurePolicy, composerImpl, countRowPolicy);
            Q.d_2.R(setLocalMap, composerImpl, countRowLocals);
            if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), countRowKey)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(countRowKey, composerImpl, countRowKey, setCompositeKey);
            }
            Q.d_2.R(setModifier, composerImpl, countRowMaterialized);
            String countLabel = "当前 " + count + " 人";
            long countSize = r5.b(12);
            long secondaryColor = ink.getSecondary_0d7_KjU();
            W0_2.b(countLabel, null, secondaryColor, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 3456, 0, 131058);
            long limitSize = r5.b(12);
            // The 200 shown in this label matches the 200 passed to D2.l_2.x in parseNames and
            // applyOcrNames.
            W0_2.b("· 最多 200 人", null, j0.v_2.c(ink.getSecondary_0d7_KjU(), 0.7F), limitSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
            composerImpl.p(true);
            composerImpl.p(true);
            c0.o_2 footerModifier = androidx.compose.foundation.layout.a_2.h(modifier, padding);
            D_2 footerPolicy = n_2.e(c0.b_2.d, false);
            int footerKey = composerImpl.P;
            Q.m0_2 footerLocals = composerImpl.m();
            c0.o_2 footerMaterialized = c0.a_2.d(composerImpl, footerModifier);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            Q.d_2.R(setMeasurePolicy, composerImpl, footerPolicy);
            Q.d_2.R(setLocalMap, composerImpl, footerLocals);
            if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), footerKey)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(footerKey, composerImpl, footerKey, setCompositeKey);
            }
            Q.d_2.R(setModifier, composerImpl, footerMaterialized);
            composerImpl.U(1832332185);
            // The save thunk depends on onBack and app, like the header one. The button's enabled
            // flag is count > 0, and saveIfNotEmpty repeats the parseNames emptiness check before
            // it saves and calls onBack.
            boolean saveChanged = (backBits == 32) | (appBits == 4 || ((dirty & 8) != 0 && composerImpl.h(app)));
            Object saveValue = composerImpl.K();
            if (saveChanged || saveValue == empty) {
                saveValue = new EditNamesThunk(onBack, text$delegate, app);
                composerImpl.e0(saveValue);
            }
            P2.a_2 onSave = (P2.a_2) saveValue;
            composerImpl.p(false);
            CommonKt.GradientButton_HYR8e34("保存名单", onSave, null, null, count > 0, 0.0F, composerImpl, 6, 44);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.U(-655191449);
            // Shown while the busy flag is true. Within this file the flag is set only by runOcr
            // and cleared only by onOcrNamesReceived and onOcrFailedReceived.
            if (EditNamesScreen$lambda$5(ocrOpen$delegate)) {
                composerImpl.U(-655190012);
                Object busyDismissValue = composerImpl.K();
                if (busyDismissValue == empty) {
                    busyDismissValue = new EditGamesThunk(0);
                    composerImpl.e0(busyDismissValue);
                }
                P2.a_2 onBusyDismiss = (P2.a_2) busyDismissValue;
                composerImpl.p(false);
                x5.a(onBusyDismiss, new Y0.s_2(4), singletons.getLambda_3$app_release(), composerImpl, 438, 0);
            }
            composerImpl.p(false);
            List<String> ocrNames = EditNamesScreen$lambda$8(ocrResult$delegate);
            composerImpl.U(-655167506);
            // The result dialog appears whenever the holder is non-null, including an empty list.
            // Its content is a P0_2 surface holding EditNamesScreenKt$EditNamesScreen$4$2$1, built
            // from the captured names and holders.
            if (ocrNames != null) {
                composerImpl.U(2125597621);
                Object resultDismissValue = composerImpl.K();
                if (resultDismissValue == empty) {
                    resultDismissValue = new ScreenActionThunk2(ocrResult$delegate, 20);
                    composerImpl.e0(resultDismissValue);
                }
                P2.a_2 onResultDismiss = (P2.a_2) resultDismissValue;
                composerImpl.p(false);
                x5.a(onResultDismiss, null, Y.f_2.b(-369233784, new P2.e_2() {
                    final List<String> $names;
                    final AppState $app;
                    final Q.c0_2 $text$delegate;
                    final Q.c0_2 $ocrResult$delegate;

                    {
                        $names = ocrNames;
                        $app = app;
                        $text$delegate = text$delegate;
                        $ocrResult$delegate = ocrResult$delegate;
                    }

                    @Override
                    public Object invoke(Object dialogComposer, Object dialogChanged) {
                        invoke((Q.m_2) dialogComposer, ((Number) dialogChanged).intValue());
                        return o_2.a;
                    }

                    public final void invoke(Q.m_2 dialogComposer, int dialogChanged) {
                        if ((dialogChanged & 3) == 2) {
                            Q.q_2 dialogComposerImpl = (Q.q_2) dialogComposer;
                            if (dialogComposerImpl.B()) {
                                dialogComposerImpl.P();
                                return;
                            }
                        }
                        // The dialog body skips when its flags match and B() is true. Otherwise it
                        // wraps the result content for the current list in a surface.
                        P0_2.a(null, E.e_2.b(24), j0.v_2.c, 0L, 0.0F, 0.0F,
                                Y.f_2.b(1522490083,
                                new EditNamesScreenKt$EditNamesScreen$4$2$1($names, $app, $text$delegate,
                                $ocrResult$delegate), dialogComposer), dialogComposer, 12583296, 121);
                    }
                }, composerImpl), composerImpl, 390, 2);
            }
            composerImpl.p(false);
            // The error dialog follows the same pattern: it shows while the message is non-null.
            // The message captured here is passed on to EditNamesScreenKt$EditNamesScreen$5$2$1
            // along with the holder that dismiss clears.
            String errorMessage = ocrErrorText(ocrError$delegate);
            if (errorMessage != null) {
                composerImpl.U(2125675252);
                Object errorDismissValue = composerImpl.K();
                if (errorDismissValue == empty) {
                    errorDismissValue = new ScreenActionThunk2(ocrError$delegate, 21);
                    composerImpl.e0(errorDismissValue);
                }
                P2.a_2 onErrorDismiss = (P2.a_2) errorDismissValue;
                composerImpl.p(false);
                x5.a(onErrorDismiss, null, Y.f_2.b(324385246, new P2.e_2() {
                    @Override
                    public Object invoke(Object dialogComposer, Object dialogChanged) {
                        invoke((Q.m_2) dialogComposer, ((Number) dialogChanged).intValue());
                        return o_2.a;
                    }

                    public final void invoke(Q.m_2 dialogComposer, int dialogChanged) {
                        if ((dialogChanged & 3) == 2) {
                            Q.q_2 dialogComposerImpl = (Q.q_2) dialogComposer;
                            if (dialogComposerImpl.B()) {
                                dialogComposerImpl.P();
                                return;
                            }
                        }
                        P0_2.a(null, E.e_2.b(22), j0.v_2.c, 0L, 0.0F, 0.0F,
                                Y.f_2.b(374636217,
                                new EditNamesScreenKt$EditNamesScreen$5$2$1(errorMessage, ocrError$delegate), dialogComposer),
                                dialogComposer, 12583296, 121);
                    }
                }, composerImpl), composerImpl, 390, 2);
            }
        } else {
            composerImpl.P();
        }
        Q.p0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ClickCallback(app, onBack, changed, 0);
        }
    }

    /**
     * Writes the names as newline-joined text, then calls saveNames, then nulls the result holder.
     * The order matters because saveNames re-parses the holder, so the text must be written first.
     * Append mode combines the parsed current names with names through D2.l_2.t, then applies the
     * same D, A and x(200) calls parseNames uses. Replace mode passes names through x(200) only.
     * In both modes AppState receives the parseNames view of the written text.
     */
    static final void applyOcrNames(Q.c0_2 text$delegate, AppState app, Q.c0_2 ocrResult$delegate, List<String> names,
            boolean addToExisting) {
        EditNamesScreen$lambda$3(text$delegate,
                D2.l_2.r(addToExisting
                ? D2.l_2.x(200, D2.l_2.A(D2.l_2.D(D2.l_2.t(parseNames(text$delegate), names))))
                : D2.l_2.x(200, names), "\n", null, null, null, 62));
        saveNames(app, text$delegate);
        EditNamesScreen$lambda$9(ocrResult$delegate, null);
    }

    /**
     * Requires a non-null item and returns its name, the form used when item names are joined into
     * text.
     */
    private static final CharSequence EditNamesScreen$lambda$1$lambda$0(NameItem it) {
        Q2.j_2.e(it, "it");
        return it.getName();
    }

    /**
     * Plain accessors for the shared holders. Each cast assumes the holder contains the type it
     * was seeded with or last written with.
     */
    private static final String ocrErrorText(Q.c0_2 ocrError$delegate) {
        return (String) ocrError$delegate.getValue();
    }

    static final void setOcrErrorText(Q.c0_2 ocrError$delegate, String message) {
        ocrError$delegate.setValue(message);
    }

    private static final Uri pendingUriValue(Q.c0_2 pendingUri$delegate) {
        return (Uri) pendingUri$delegate.getValue();
    }

    private static final void setPendingUriValue(Q.c0_2 pendingUri$delegate, Uri uri) {
        pendingUri$delegate.setValue(uri);
    }

    private static final String namesTextValue(Q.c0_2 text$delegate) {
        return (String) text$delegate.getValue();
    }

    /**
     * A null Uri leaves every holder untouched. Any other Uri starts OCR on the picked image.
     */
    private static final o_2 onGalleryPicked(Context context, Q.c0_2 ocrOpen$delegate, Q.c0_2 ocrResult$delegate,
            Q.c0_2 ocrError$delegate, Uri uri) {
        if (uri != null) {
            runOcr(context, ocrOpen$delegate, ocrResult$delegate, ocrError$delegate, uri);
        }
        return o_2.a;
    }

    /**
     * OCR runs only when success is true and launchCamera has recorded a pending Uri. The Uri is
     * not cleared here, but a later failed capture still does nothing because success is then
     * false.
     */
    private static final o_2 onCameraResult(Q.c0_2 pendingUri$delegate, Context context, Q.c0_2 ocrOpen$delegate,
            Q.c0_2 ocrResult$delegate, Q.c0_2 ocrError$delegate, boolean success) {
        Uri pending = pendingUriValue(pendingUri$delegate);
        if (success && pending != null) {
            runOcr(context, ocrOpen$delegate, ocrResult$delegate, ocrError$delegate, pending);
        }
        return o_2.a;
    }

    /**
     * Requires a non-null effect scope. Each call returns a new dispose handler bound to app and
     * the text holder.
     */
    private static final Q.G_2 EditNamesScreen$lambda$29$lambda$28(AppState app, Q.c0_2 text$delegate,
            H_2 $this$DisposableEffect) {
        Q2.j_2.e($this$DisposableEffect, "$this$DisposableEffect");
        return new EditNamesScreenKt$EditNamesScreen$lambda$29$lambda$28$$inlined$onDispose$1(app, text$delegate);
    }

    /**
     * Within these files every write to the text goes through here: updateNamesText, applyOcrNames
     * and the clear pill.
     */
    static final void EditNamesScreen$lambda$3(Q.c0_2 text$delegate, String text) {
        text$delegate.setValue(text);
    }

    /**
     * saveNames runs before onBack, so AppState already holds the parsed names when control passes
     * to the caller.
     */
    private static final o_2 saveAndGoBackInner(P2.a_2 onBack, AppState app, Q.c0_2 text$delegate) {
        saveNames(app, text$delegate);
        onBack.invoke();
        return o_2.a;
    }

    // Input beyond 4000 characters is ignored.
    private static final o_2 updateNamesText(Q.c0_2 text$delegate, String it) {
        Q2.j_2.e(it, "it");
        // The limit is checked on the whole new value. A paste that would make the text 4001
        // characters long is dropped entirely and the field keeps its previous text. Shorter
        // values are accepted even if they contain more than 200 names.
        if (it.length() <= 4000) {
            EditNamesScreen$lambda$3(text$delegate, it);
        }
        return o_2.a;
    }

    /**
     * When parseNames finds no names, for example for ",\n，", this neither saves nor calls onBack.
     */
    private static final o_2 saveIfNotEmptyInner(P2.a_2 onBack, Q.c0_2 text$delegate, AppState app) {
        if (!parseNames(text$delegate).isEmpty()) {
            saveNames(app, text$delegate);
            onBack.invoke();
        }
        return o_2.a;
    }

    private static final o_2 noOpInner() {
        return o_2.a;
    }

    /**
     * Hides the result dialog in EditNamesScreen without changing the text.
     */
    private static final o_2 clearOcrResultInner(Q.c0_2 ocrResult$delegate) {
        EditNamesScreen$lambda$9(ocrResult$delegate, null);
        return o_2.a;
    }

    private static final o_2 clearOcrErrorInner(Q.c0_2 ocrError$delegate) {
        setOcrErrorText(ocrError$delegate, null);
        return o_2.a;
    }

    /**
     * Calls EditNamesScreen again with the original changed value ORed with 1 and passed through
     * Q.d_2.U.
     */
    private static final o_2 EditNamesScreenWrapper(AppState app, P2.a_2 onBack, int changed, Q.m_2 composer, int force) {
        EditNamesScreen(app, onBack, composer, Q.d_2.U(changed | 1));
        return o_2.a;
    }

    /**
     * Unboxing never meets null from the writers in this document: the holder is seeded with
     * FALSE, and setOcrOpen takes a primitive boolean.
     */
    private static final boolean EditNamesScreen$lambda$5(Q.c0_2 ocrOpen$delegate) {
        return (Boolean) ocrOpen$delegate.getValue();
    }

    private static final void setOcrOpen(Q.c0_2 ocrOpen$delegate, boolean open) {
        ocrOpen$delegate.setValue(open);
    }

    private static final List<String> EditNamesScreen$lambda$8(Q.c0_2 ocrResult$delegate) {
        return (List) ocrResult$delegate.getValue();
    }

    static final void EditNamesScreen$lambda$9(Q.c0_2 ocrResult$delegate, List<String> names) {
        ocrResult$delegate.setValue(names);
    }

    /**
     * Creates the cache subfolder "ocr" if it is missing and names the shot from the current time
     * in milliseconds. FileProvider turns the file into a content Uri with authority packageName +
     * ".fileprovider", which has to match a provider the app declares. The Uri is stored in the
     * pending holder before launching, because onCameraResult reads it when the result arrives.
     * Any Throwable, including one from the launcher, becomes a fixed error message; by then the
     * pending Uri may already be set.
     */
    static final void launchCamera(Context context, c.g_2 cameraLauncher, Q.c0_2 pendingUri$delegate,
            Q.c0_2 ocrError$delegate) {
        try {
            File outDir = new File(context.getCacheDir(), "ocr");
            outDir.mkdirs();
            File file = new File(outDir, "shot_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            setPendingUriValue(pendingUri$delegate, uri);
            Q2.j_2.b(uri);
            cameraLauncher.a(uri);
        } catch (Throwable th) {
            setOcrErrorText(ocrError$delegate, "无法调起相机，可以改用相册识别");
        }
    }

    // Splits on common separators, trims, drops blanks and duplicates, keeps at most 200 names.
    private static final List<String> parseNames(Q.c0_2 text$delegate) {
        // The separators are newline, tab, the ASCII and full-width comma and semicolon, and the
        // enumeration comma 、. Spaces are not separators, so "Ann Lee" stays a single name.
        Iterable parts = Y2.e_2.r(namesTextValue(text$delegate),
                new String[]{"\n", "，", ",", "、", "；", ";", "\t"});
        ArrayList trimmed = new ArrayList<>(D2.n_2.h(parts));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(Y2.e_2.v(part).toString());
        }
        // Entries that are empty after trimming are dropped, so runs of separators add nothing:
        // "Ann,,\n Bob " yields Ann and Bob.
        ArrayList nonEmpty = new ArrayList<>();
        for (Object candidate : trimmed) {
            if (((String) candidate).length() > 0) {
                nonEmpty.add(candidate);
            }
        }
        // D, A and x(200) run only after blanks are removed, so the 200 is applied to non-blank
        // entries.
        return D2.l_2.x(200, D2.l_2.A(D2.l_2.D(nonEmpty)));
    }

    /**
     * The busy flag is set before NameOcr.recognize is called. Both EditHistoryListInvoker
     * callbacks capture the busy flag and the Uri, plus the result holder for variant 0 or the
     * error holder for variant 1. These match the arguments of ocrNamesReceived and ocrFailed, so
     * either outcome can clean up the file.
     */
    private static final void runOcr(Context context, Q.c0_2 ocrOpen$delegate, Q.c0_2 ocrResult$delegate,
            Q.c0_2 ocrError$delegate, Uri uri) {
        setOcrOpen(ocrOpen$delegate, true);
        NameOcr.INSTANCE.recognize(context, uri, new EditHistoryListInvoker(ocrOpen$delegate, ocrResult$delegate, uri, 0),
                new EditHistoryListInvoker(ocrOpen$delegate, ocrError$delegate, uri, 1));
    }

    // Best-effort removal of the temporary camera shot.
    private static final void cleanupOcrFile(Uri uri) {
        // Any Throwable from reading the path, checking existence or deleting is caught and
        // ignored, so cleanup never propagates into the OCR callbacks.
        try {
            String path = uri.getPath();
            // A Uri with no path becomes a File with an empty path, which fails exists() and is
            // left alone.
            File file = new File(path == null ? "" : path);
            if (file.exists()) {
                String absolutePath = file.getAbsolutePath();
                Q2.j_2.d(absolutePath, "getAbsolutePath(...)");
                // Deletion is limited to paths matched against "/ocr/", the folder launchCamera
                // writes into. A picked gallery image outside such a folder is not deleted.
                if (Y2.e_2.h(absolutePath, "/ocr/")) {
                    file.delete();
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Clears the busy flag, then publishes the names, which opens the result dialog even for an
     * empty list, and finally tries to delete the image. names must be non-null.
     */
    private static final o_2 onOcrNamesReceived(Q.c0_2 ocrOpen$delegate, Q.c0_2 ocrResult$delegate, Uri uri,
            List names) {
        Q2.j_2.e(names, "names");
        setOcrOpen(ocrOpen$delegate, false);
        EditNamesScreen$lambda$9(ocrResult$delegate, names);
        cleanupOcrFile(uri);
        return o_2.a;
    }

    /**
     * Same steps as the success path: busy flag off, msg into the error holder, then file cleanup.
     * msg must be non-null.
     */
    private static final o_2 onOcrFailedReceived(Q.c0_2 ocrOpen$delegate, Q.c0_2 ocrError$delegate, Uri uri,
            String msg) {
        Q2.j_2.e(msg, "msg");
        setOcrOpen(ocrOpen$delegate, false);
        setOcrErrorText(ocrError$delegate, msg);
        cleanupOcrFile(uri);
        return o_2.a;
    }

    // Keeps existing items for names that are still present, creates new ones otherwise.
    static final void saveNames(AppState app, Q.c0_2 text$delegate) {
        Iterable names = parseNames(text$delegate);
        Iterable existing = app.getNames();
        int mapCapacity = D2.w.a(D2.n_2.h(existing));
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap byName = new LinkedHashMap<>(initialCapacity);
        // If two existing items share a name, the later one wins in byName, so only that item can
        // be reused.
        for (Object element : existing) {
            byName.put(((NameItem) element).getName(), element);
        }
        ArrayList<NameItem> updated = new ArrayList<>(D2.n_2.h(names));
        // The output follows the order of the parsed text, not the old order. For example,
        // existing [Ann as item1, Bob as item2] with text "Bob\nCy" gives [item2, a new item for
        // Cy], and item1 is dropped.
        for (String name : (Iterable<String>) names) {
            NameItem item = (NameItem) byName.get(name);
            if (item == null) {
                item = NameItem.Companion.of(name);
            }
            updated.add(item);
        }
        // The whole list is replaced in a single updateNames call.
        app.updateNames(updated);
    }

    /**
     * From here down, each public static method forwards to a private body above, so the thunk and
     * handler classes in this package can call it.
     */
    public static CharSequence nameOf(NameItem item) {
        return EditNamesScreen$lambda$1$lambda$0(item);
    }

    public static o_2 noOp() {
        return noOpInner();
    }

    public static o_2 saveAndGoBack(P2.a_2 onBack, Q.c0_2 text$delegate, AppState app) {
        return saveAndGoBackInner(onBack, app, text$delegate);
    }

    public static o_2 clearOcrResult(Q.c0_2 ocrResult$delegate) {
        return clearOcrResultInner(ocrResult$delegate);
    }

    public static Q.G_2 disposeEffect(AppState app, Q.c0_2 text$delegate, H_2 scope) {
        return EditNamesScreen$lambda$29$lambda$28(app, text$delegate, scope);
    }

    public static o_2 updateText(Q.c0_2 text$delegate, String text) {
        return updateNamesText(text$delegate, text);
    }

    public static o_2 cameraResult(Q.c0_2 pendingUri$delegate, Context context, Q.c0_2 ocrOpen$delegate,
            Q.c0_2 ocrResult$delegate, Q.c0_2 ocrError$delegate, boolean success) {
        return onCameraResult(pendingUri$delegate, context, ocrOpen$delegate, ocrResult$delegate, ocrError$delegate,
                success);
    }

    public static o_2 ocrNamesReceived(Q.c0_2 ocrOpen$delegate, Q.c0_2 ocrResult$delegate, Uri uri, List names) {
        return onOcrNamesReceived(ocrOpen$delegate, ocrResult$delegate, uri, names);
    }

    public static o_2 clearOcrError(Q.c0_2 ocrError$delegate) {
        return clearOcrErrorInner(ocrError$delegate);
    }

    public static o_2 galleryPicked(Context context, Q.c0_2 ocrOpen$delegate, Q.c0_2 ocrResult$delegate,
            Q.c0_2 ocrError$delegate, Uri uri) {
        return onGalleryPicked(context, ocrOpen$delegate, ocrResult$delegate, ocrError$delegate, uri);
    }

    public static o_2 ocrFailed(Q.c0_2 ocrOpen$delegate, Q.c0_2 ocrError$delegate, Uri uri, String msg) {
        return onOcrFailedReceived(ocrOpen$delegate, ocrError$delegate, uri, msg);
    }

    public static o_2 restartGroup(AppState app, P2.a_2 onBack, int changed, Q.m_2 composer, int force) {
        return EditNamesScreenWrapper(app, onBack, changed, composer, force);
    }

    public static o_2 saveIfNotEmpty(P2.a_2 onBack, Q.c0_2 text$delegate, AppState app) {
        return saveIfNotEmptyInner(onBack, text$delegate, app);
    }
}
