package com.dranorel.dbdj.ui.screens;

/**
 * id and face never change after construction. Only the flipped and matched flags vary.
 */
final class MemoryCard {
    private final String face;
    private final androidx.compose.runtime.MutableState flipped$delegate;
    private final int id;
    private final androidx.compose.runtime.MutableState matched$delegate;

    public MemoryCard(int id, String face) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(face, "face");
        this.id = id;
        this.face = face;
        // Both flags start false and use the same structural-equality policy, in two separate holders.
        Boolean initial = Boolean.FALSE;
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.flipped$delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, policy);
        this.matched$delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, policy);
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
