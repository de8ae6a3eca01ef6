/*
 * Starts the main screen by turning on edge-to-edge drawing and opening the locally persisted app
 * and account state. It then pushes the saved sound, haptics and speech switches into their
 * engines and shows the Compose root built from those two state objects. The switches are applied
 * before any content is set, so the engines are already configured when the UI first composes. The
 * root lives in a ComposeView that is reused if the content frame already holds one; otherwise a
 * new one is attached after the view tree gets its owners. On destroy only the speech engine is
 * released.
 */
package com.dranorel.dbdj;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.dranorel.dbdj.data.AccountState;
import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.ui.RootKt;
import com.dranorel.dbdj.util.Haptics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 系统栏样式：边到边，系统栏用默认样式
        EdgeToEdge.enable(this);

        // 本地持久化
        final AppState appState = new AppState(getApplicationContext());
        final AccountState accountState = new AccountState(getApplicationContext());

        // 把开关同步给引擎
        AppServices.INSTANCE.getSound().setEnabled(appState.getSoundOn());
        Haptics.INSTANCE.setEnabled(appState.getHapticsOn());
        AppServices.INSTANCE.getTts().setEnabled(appState.getTtsOn());

        // Wraps the root in a composable lambda whose integer key is the group key Compose uses to
        // track it across recompositions.
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-498014525, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // When the low two bits equal 2, nothing forces this group to run, so a skipping
                // composer keeps its previous output; for example changed 6 gives 6 & 3 = 2.
                if ((changed & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                RootKt.DbdjRoot(appState, accountState, composer, AccountState.$stable << 3);
            }
        });
        ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 已有内容视图时复用，否则新建并挂上视图树所有者
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // getChildAt(0) yields null on an empty content frame, which fails the instanceof test and
        // leads to a new view.
        ComposeView existing = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            ComposeView view = new ComposeView(this);
            view.setParentCompositionContext(null);
            view.setContent(content);
            View rootView = getWindow().getDecorView();
            // Each owner is set only when the decor view lacks one, so any owner already installed
            // is kept; Compose reads these owners from the view tree.
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                ViewTreeViewModelStoreOwner.set(rootView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                ViewTreeSavedStateRegistryOwner.set(rootView, this);
            }
            setContentView(view, contentLayoutParams);
        }
    }

    @Override
    public void onDestroy() {
        // The speech engine is the activity's; the sound engine lives with the process (DbdjApp
        // inits it once), so a recreated activity keeps its sound. A failing release still lets
        // super.onDestroy() run.
        try { AppServices.INSTANCE.getTts().release(); } catch (Throwable ignored) { }
        super.onDestroy();
    }
}
