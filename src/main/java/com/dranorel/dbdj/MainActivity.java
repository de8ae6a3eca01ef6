package com.dranorel.dbdj;

import B0.x0;

import P2.e_2;

import Y.a_2;

import Q.m_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.K;

import b.N_2;
import b.o_2;
import b.p_2;
import b.q_2;
import b.r_2;
import b.s_2;
import b.u_2;
import b.v_2;

import c.d_2;

import com.dranorel.dbdj.data.AccountState;
import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.ui.RootKt;
import com.dranorel.dbdj.util.Haptics;

import l2.G5;
import l2.I_2;

public final class MainActivity extends o_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 系统栏样式，按系统版本选择实现
        N_2 statusBarStyle = new N_2();
        N_2 navigationBarStyle = new N_2();
        int defaultColor = p_2.a;
        View decorView = getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        G5 windowSetup;
        // Highest API level is checked first, so each device gets the newest branch it qualifies
        // for.
        if (sdk >= 30) {
            windowSetup = new v_2();
        } else if (sdk >= 29) {
            windowSetup = new u_2();
        } else if (sdk >= 28) {
            windowSetup = new s_2();
        } else if (sdk >= 26) {
            windowSetup = new r_2();
        } else {
            windowSetup = new q_2();
        }
        Window window = getWindow();
        windowSetup.b(statusBarStyle, navigationBarStyle, window, decorView, false, false);
        windowSetup.a(getWindow());

        // 本地持久化
        final AppState appState = new AppState(getApplicationContext());
        final AccountState accountState = new AccountState(getApplicationContext());

        // 把开关同步给引擎
        AppServices.INSTANCE.getSound().setEnabled(appState.getSoundOn());
        Haptics.INSTANCE.setEnabled(appState.getHapticsOn());
        AppServices.INSTANCE.getTts().setEnabled(appState.getTtsOn());

        a_2 content = new a_2(-498014525, new e_2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((m_2) composer, ((Number) changed).intValue());
                return C2.o_2.a;
            }

            public final void invoke(m_2 $composer, int $changed) {
                // When the low two bits equal 2, the composer may end the call early instead of
                // rebuilding the root.
                if (($changed & 3) == 2) {
                    Q.q_2 composerImpl = (Q.q_2) $composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                RootKt.DbdjRoot(appState, accountState, $composer, AccountState.$stable << 3);
            }
        }, true);
        ViewGroup.LayoutParams contentLayoutParams = d_2.a;
        // 已有内容视图时复用，否则新建并挂上视图树所有者
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        x0 existing;
        if (childAt instanceof x0) {
            existing = (x0) childAt;
        } else {
            existing = null;
        }
        // Reusing an existing view avoids adding a second composition host to the content frame.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            x0 view = new x0(this);
            view.setParentCompositionContext(null);
            view.setContent(content);
            View rootView = getWindow().getDecorView();
            // Each tag is written only when its lookup returns null, so existing decor-view values
            // stay.
            if (K.d(rootView) == null) {
                K.g(rootView, this);
            }
            if (K.e(rootView) == null) {
                rootView.setTag(2131230911, this);
            }
            if (I_2.a(rootView) == null) {
                rootView.setTag(2131230910, this);
            }
            setContentView(view, d_2.a);
        }
    }

    @Override
    public void onDestroy() {
        // Each release is guarded separately, so a failing speech release still lets sound release
        // and super.onDestroy() run.
        try { AppServices.INSTANCE.getTts().release(); } catch (Throwable ignored) { }
        try { AppServices.INSTANCE.getSound().release(); } catch (Throwable ignored) { }
        super.onDestroy();
    }
}
