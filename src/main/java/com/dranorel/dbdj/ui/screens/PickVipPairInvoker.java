/*
 * Captures three untyped values and an int, and casts the two invoke() arguments to Q.m_2 and
 * Integer. Mode 0 calls PickScreenKt.invokePickScreen with the captures read as AppState, Skin and
 * P2.a_2. Any other mode calls VipScreenKt.benefitRow with all three captures read as Strings.
 */
package com.dranorel.dbdj.ui.screens;

public final class PickVipPairInvoker implements P2.e_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Object appState;
    public final Object skin;
    public final Object action;
    /**
     * Holds the constructor's index parameter, which both cases pass on as the index argument.
     */
    public final int content;

    public PickVipPairInvoker(Object appState, Object skin, Object action, int index, int mode) {
        this.mode = mode;
        this.appState = appState;
        this.skin = skin;
        this.action = action;
        this.content = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                Q.m_2 composer = (Q.m_2) p0;
                int changed = (Integer) p1;
                P2.a_2 action = (P2.a_2) this.action;
                int index = this.content;
                return PickScreenKt.invokePickScreen((com.dranorel.dbdj.data.AppState) appState, (com.dranorel.dbdj.ui.theme.Skin) skin, action, index, composer, changed);
            }
            default: {
                Q.m_2 composer = (Q.m_2) p0;
                int changed = (Integer) p1;
                String action = (String) this.action;
                int index = this.content;
                return VipScreenKt.benefitRow((String) appState, (String) skin, action, index, composer, changed);
            }
        }
    }
}
