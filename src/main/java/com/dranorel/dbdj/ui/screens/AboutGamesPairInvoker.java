/*
 * Holds a title, subtitle and index, and on a two-argument invoke() casts the arguments to Q.m_2
 * and Integer and forwards all five values to one static function chosen by mode. Mode 0 calls
 * AboutScreenKt.infoRowAdapter, and any other value calls GamesScreenKt.renderHandBox.
 */
package com.dranorel.dbdj.ui.screens;

public final class AboutGamesPairInvoker implements P2.e_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final String title;
    public final String subtitle;
    public final int index;

    public AboutGamesPairInvoker(int index, int mode, String title, String subtitle) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        Q.m_2 composer = (Q.m_2) p0;
        // Unboxing fails with NullPointerException on a null second argument, before either target
        // runs.
        int changed = (Integer) p1;
        switch (mode) {
            case 0: {
                String subtitle = this.subtitle;
                int index = this.index;
                return AboutScreenKt.infoRowAdapter(title, subtitle, index, composer, changed);
            }
            default: {
                String subtitle = this.subtitle;
                int index = this.index;
                return GamesScreenKt.renderHandBox(title, subtitle, index, composer, changed);
            }
        }
    }
}
