package com.dranorel.dbdj.ui.screens;

/**
 * id and face never change after construction. Only the flipped and matched flags vary.
 */
final class MemoryCard {
    private final String face;
    private final Q.c0_2 flipped$delegate;
    private final int id;
    private final Q.c0_2 matched$delegate;

    public MemoryCard(int id, String face) {
        Q2.j_2.e(face, "face");
        this.id = id;
        this.face = face;
        // Both flags start false and use the same policy Q.U_2.i, in two separate holders.
        Boolean initial = Boolean.FALSE;
        Q.U_2 policy = Q.U_2.i;
        this.flipped$delegate = Q.d_2.K(initial, policy);
        this.matched$delegate = Q.d_2.K(initial, policy);
    }

    public final String getFace() {
        return this.face;
    }

    public final boolean getFlipped() {
        return (Boolean) this.flipped$delegate.getValue();
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getMatched() {
        return (Boolean) this.matched$delegate.getValue();
    }

    /**
     * Writes go through the holder, so readers of getFlipped see the new value on their next read.
     */
    public final void setFlipped(boolean z) {
        this.flipped$delegate.setValue(z);
    }

    public final void setMatched(boolean z) {
        this.matched$delegate.setValue(z);
    }
}
