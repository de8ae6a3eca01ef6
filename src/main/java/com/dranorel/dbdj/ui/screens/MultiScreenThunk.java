/*
 * Stores four values in the fields first to fourth and, on invoke(), casts them as one of eight
 * static calls requires, chosen by mode. Two constructors take the mode as an argument and fill
 * the fields from their parameters. Three fixed constructors set mode 3, 4 or 5 and map their
 * parameters to fields in orders of their own. Each case in invoke() has to cast the fields to
 * exactly the types its constructor stored, or a ClassCastException is thrown.
 */
package com.dranorel.dbdj.ui.screens;

public final class MultiScreenThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Q.c0_2 first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used for modes 0, 1, 2, 6 and 7, where each case reads third and fourth as the types its
     * target expects.
     */
    public MultiScreenThunk(Object third, Object fourth, Q.c0_2 first, Object second, int mode) {
        this.mode = mode;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    public MultiScreenThunk(Object third, Q.c0_2 first, Q.c0_2 second, Q.c0_2 fourth, int mode) {
        this.mode = mode;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Stores p0 in third, p1 in first, p2 in fourth and p3 in second, which is the layout rollDice
     * reads back in mode 3.
     */
    public MultiScreenThunk(Z2.v_2 p0, Q.c0_2 p1, a0.q_2 p2, Q.a0_2 p3) {
        this.mode = 3;
        third = p0;
        first = p1;
        fourth = p2;
        second = p3;
    }

    public MultiScreenThunk(Q.c0_2 p0, Q.c0_2 p1, Q.c0_2 p2, Q.c0_2 p3) {
        this.mode = 4;
        first = p0;
        second = p1;
        third = p2;
        fourth = p3;
    }

    /**
     * Puts the AccountState in fourth and the Context in third, and mode 5 passes them to
     * refreshOrders in the order fourth, second, first, third.
     */
    public MultiScreenThunk(com.dranorel.dbdj.data.AccountState p0, Z2.v_2 p1, Q.c0_2 p2, android.content.Context p3) {
        this.mode = 5;
        fourth = p0;
        second = p1;
        first = p2;
        third = p3;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return EditNamesScreenKt$EditNamesScreen$2$2$1.launchCamera((android.content.Context) third, (c.g_2) fourth, first, (Q.c0_2) second);
            case 1:
                return EditWheelScreenKt$EditWheelScreen$8.resetToDefaults((a0.q_2) third, first, (Q.c0_2) second, (Q.c0_2) fourth);
            case 2:
                return GamesExtraKt$TapRaceGame$2.onTap((android.content.Context) third, (Z2.v_2) fourth, (Q.a0_2) first, (s.c_2) second);
            case 3:
                return GamesScreenKt$DiceGame$1.rollDice((Z2.v_2) third, first, (a0.q_2) fourth, (Q.a0_2) second);
            case 4:
                return GamesScreenKt$NumberGame$1.drawNumberGame(first, (Q.c0_2) second, (Q.c0_2) third, (Q.c0_2) fourth);
            case 5:
                return OrdersScreenKt$OrdersScreen$1$1.refreshOrders((com.dranorel.dbdj.data.AccountState) fourth, (Z2.v_2) second, first, (android.content.Context) third);
            case 6:
                return GamesExtraKt.drawLuckyCard((e3.d_2) third, first, (Q.c0_2) second, (Q.a0_2) fourth);
            default:
                return GamesExtraKt.colorTrapReset((Q.a0_2) third, (Q.a0_2) fourth, first, (Q.c0_2) second);
        }
    }
}
