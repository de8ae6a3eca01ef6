/*
 * Chooses its target by constructor. The overload taking a P2.a_2 before a P2.e_2 sets mode 0 and
 * calls MineScreenKt.rowItemContent. The overload taking a c0.o_2 before a P2.a_2 sets mode 1 and
 * calls VipScreenKt.payMethodChip. Both modes cast the two invoke() arguments to Q.m_2 and Integer
 * and pass the captured strings, flag and sizes through unchanged.
 */
package com.dranorel.dbdj.ui.screens;

public final class MineVipPairInvoker implements P2.e_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final String name;
    public final String label;
    public final boolean flag;
    public final P2.a_2 action;
    /**
     * Declared Object so that it can hold a P2.e_2 in mode 0 or a c0.o_2 in mode 1, and invoke()
     * casts it back to the type its mode's constructor accepted.
     */
    public final Object content;
    public final int minWidth;
    public final int minHeight;

    public MineVipPairInvoker(String name, String label, boolean flag, P2.a_2 action, P2.e_2 content, int minWidth, int minHeight) {
        this.mode = 0;
        this.name = name;
        this.label = label;
        this.flag = flag;
        this.action = action;
        this.content = content;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                Q.m_2 composer = (Q.m_2) p0;
                int changed = (Integer) p1;
                int minWidth = this.minWidth;
                int minHeight = this.minHeight;
                return MineScreenKt.rowItemContent(name, label, flag, action, (P2.e_2) content, minWidth, minHeight, composer, changed);
            }
            default: {
                Q.m_2 composer = (Q.m_2) p0;
                int changed = (Integer) p1;
                int minWidth = this.minWidth;
                int minHeight = this.minHeight;
                return VipScreenKt.payMethodChip(name, label, flag, (c0.o_2) content, action, minWidth, minHeight, composer, changed);
            }
        }
    }

    /**
     * Java picks between this overload and the first one by the static types of the fourth and
     * fifth arguments.
     */
    public MineVipPairInvoker(String name, String label, boolean flag, c0.o_2 content, P2.a_2 action, int minWidth, int minHeight) {
        this.mode = 1;
        this.name = name;
        this.label = label;
        this.flag = flag;
        this.content = content;
        this.action = action;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
