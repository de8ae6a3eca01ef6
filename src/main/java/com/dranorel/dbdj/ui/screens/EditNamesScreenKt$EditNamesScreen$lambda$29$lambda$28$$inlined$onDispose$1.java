/*
 * Dispose handler that the screen's DisposableEffect receives. When dispose() runs, it calls
 * EditNamesScreenKt.saveNames with the captured AppState and text holder, so the current text is
 * written to AppState whichever way the screen was left.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.AppState;

public final class EditNamesScreenKt$EditNamesScreen$lambda$29$lambda$28$$inlined$onDispose$1 implements Q.G_2 {
    final AppState $app$inlined;
    final Q.c0_2 $text$delegate$inlined;

    public EditNamesScreenKt$EditNamesScreen$lambda$29$lambda$28$$inlined$onDispose$1(AppState app,
            Q.c0_2 text$delegate) {
        $app$inlined = app;
        $text$delegate$inlined = text$delegate;
    }

    @Override
    public void dispose() {
        EditNamesScreenKt.saveNames($app$inlined, $text$delegate$inlined);
    }
}
