/*
 * Renders the three action pills in the editor's flow row: one starts the camera for OCR, one
 * opens the gallery picker, and one clears the names text. EditNamesScreen passes in its context,
 * both launchers and three of its state holders, then wraps this object with Y.f_2.b and hands it
 * to y.J_2.a. On each pass the typed invoke builds or reuses one click thunk per pill and gives it
 * to CommonKt.ActionPill. The public static helpers forward to the private bodies that perform
 * each action, so those actions can be reached from outside this class.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import android.content.Context;

import com.dranorel.dbdj.ui.components.CommonKt;

import y.Q_2;

final class EditNamesScreenKt$EditNamesScreen$2$2$1 implements P2.f_2 {
    /**
     * These values come from EditNamesScreen. The three Q.c0_2 holders are the same objects that
     * screen reads, so writes made here show up in its dialogs and text field.
     */
    final Context $context;
    final c.g_2 $cameraLauncher;
    final c.g_2 $galleryLauncher;
    final Q.c0_2 $pendingUri$delegate;
    final Q.c0_2 $ocrError$delegate;
    final Q.c0_2 $text$delegate;

    public EditNamesScreenKt$EditNamesScreen$2$2$1(Context context, c.g_2 cameraLauncher, c.g_2 galleryLauncher,
            Q.c0_2 pendingUri$delegate, Q.c0_2 ocrError$delegate, Q.c0_2 text$delegate) {
        $context = context;
        $cameraLauncher = cameraLauncher;
        $galleryLauncher = galleryLauncher;
        $pendingUri$delegate = pendingUri$delegate;
        $ocrError$delegate = ocrError$delegate;
        $text$delegate = text$delegate;
    }

    public static o_2 clearText(Q.c0_2 text$delegate) {
        return invoke$lambda$5$lambda$4(text$delegate);
    }

    public static o_2 takePhoto(Context context, c.g_2 cameraLauncher, Q.c0_2 pendingUri$delegate,
            Q.c0_2 ocrError$delegate) {
        return invoke$lambda$1$lambda$0(context, cameraLauncher, pendingUri$delegate, ocrError$delegate);
    }

    public static o_2 pickImage(c.g_2 galleryLauncher) {
        return invoke$lambda$3$lambda$2(galleryLauncher);
    }

    /**
     * Delegates to launchCamera. That method stores the output Uri in pendingUri before it
     * launches, so the camera result callback can find the file. If anything fails, it puts a
     * message in ocrError instead.
     */
    private static final o_2 invoke$lambda$1$lambda$0(Context context, c.g_2 cameraLauncher, Q.c0_2 pendingUri$delegate,
            Q.c0_2 ocrError$delegate) {
        EditNamesScreenKt.launchCamera(context, cameraLauncher, pendingUri$delegate, ocrError$delegate);
        return o_2.a;
    }

    /**
     * Builds a fresh request object, sets its field a to f.c_2.a, and launches the gallery
     * launcher with it. Whatever comes back from the picker reaches the gallery callback
     * registered in EditNamesScreen.
     */
    private static final o_2 invoke$lambda$3$lambda$2(c.g_2 galleryLauncher) {
        f.c_2 mediaType = f.c_2.a;
        e.m_2 request = new e.m_2();
        request.a = mediaType;
        galleryLauncher.a(request);
        return o_2.a;
    }

    /**
     * Only the text holder changes here, through EditNamesScreen$lambda$3. Nothing reaches
     * AppState until saveNames runs, for example from the screen's dispose handler.
     */
    private static final o_2 invoke$lambda$5$lambda$4(Q.c0_2 text$delegate) {
        EditNamesScreenKt.EditNamesScreen$lambda$3(text$delegate, "");
        return o_2.a;
    }

    /**
     * Unboxes the generic scope, composer and flags and forwards them to the typed invoke.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((Q_2) scope, (Q.m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(Q_2 $this$FlowRow, Q.m_2 composer, int changed) {
        Q2.j_2.e($this$FlowRow, "$this$FlowRow");
        // Early exit: with this pattern of changed bits and B() returning true, P() is called and
        // no pills are emitted in this pass.
        if ((changed & 17) == 16) {
            Q.q_2 composerImpl = (Q.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return;
            }
        }
        Q.q_2 composerImpl = (Q.q_2) composer;
        composerImpl.U(-619167983);
        // The camera thunk is rebuilt only when h() flags the context or the camera launcher, or
        // when K() returns the value held in empty. Otherwise the stored thunk is reused, so
        // ActionPill receives the same object again.
        boolean cameraChanged = composerImpl.h($context) | composerImpl.h($cameraLauncher);
        Context context = $context;
        c.g_2 cameraLauncher = $cameraLauncher;
        Q.c0_2 pendingUri$delegate = $pendingUri$delegate;
        Q.c0_2 ocrError$delegate = $ocrError$delegate;
        Object cameraAction = composerImpl.K();
        Q.U_2 empty = Q.l_2.a;
        if (cameraChanged || cameraAction == empty) {
            // The pendingUri and ocrError holders are captured, but they take no part in the
            // change check above.
            cameraAction = new CameraLaunchThunk(context, cameraLauncher, pendingUri$delegate, ocrError$delegate, 0);
            composerImpl.e0(cameraAction);
        }
        P2.a_2 onCamera = (P2.a_2) cameraAction;
        composerImpl.p(false);
        CommonKt.ActionPill("📷 拍照识别", onCamera, null, composerImpl, 6, 4);
        composerImpl.U(-619164090);
        // Only the gallery launcher is checked here, because the gallery thunk captures nothing
        // else.
        boolean galleryChanged = composerImpl.h($galleryLauncher);
        c.g_2 galleryLauncher = $galleryLauncher;
        Object galleryAction = composerImpl.K();
        if (galleryChanged || galleryAction == empty) {
            galleryAction = new GalleryLaunchThunk(galleryLauncher, 0);
            composerImpl.e0(galleryAction);
        }
        P2.a_2 onGallery = (P2.a_2) galleryAction;
        composerImpl.p(false);
        CommonKt.ActionPill("🖼 相册识别", onGallery, null, composerImpl, 6, 4);
        composerImpl.U(-619155604);
        Q.c0_2 text$delegate = $text$delegate;
        Object clearAction = composerImpl.K();
        // No h() check runs for this thunk. It is built on the first pass and then reused, keeping
        // the text holder it first captured.
        if (clearAction == empty) {
            clearAction = new ScreenActionThunk2(text$delegate, 0);
            composerImpl.e0(clearAction);
        }
        P2.a_2 onClear = (P2.a_2) clearAction;
        composerImpl.p(false);
        CommonKt.ActionPill("🧹 清空", onClear, null, composerImpl, 54, 4);
    }
}
