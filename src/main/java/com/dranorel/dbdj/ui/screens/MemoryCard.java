/*
 * Models one card with a fixed id and face string, plus two snapshot-backed flags, flipped and
 * matched, that change over time and are read through getters.
 */
package com.dranorel.dbdj.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

final class MemoryCard {
    private final String face;
    private final MutableState<Boolean> flipped;
    private final int id;
    private final MutableState<Boolean> matched;

    public MemoryCard(int id, String face) {
        // A null face throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(face, "face");
        this.id = id;
        this.face = face;
        // Both flags start false and use the same structural-equality policy, in two separate holders.
        Boolean initial = Boolean.FALSE;
        SnapshotMutationPolicy<Boolean> policy = SnapshotStateKt.structuralEqualityPolicy();
        this.flipped = SnapshotStateKt.mutableStateOf(initial, policy);
        this.matched = SnapshotStateKt.mutableStateOf(initial, policy);
    }

    public final String getFace() {
        return this.face;
    }

    public final boolean getFlipped() {
        // Reads go through MutableState.getValue, so a composable calling this getter is tracked
        // as reading the flag and recomposes when setFlipped writes a different value.
        return this.flipped.getValue();
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getMatched() {
        return this.matched.getValue();
    }

    public final void setFlipped(boolean value) {
        // Under the structural equality policy, writing true when the flag is already true is not
        // treated as a change, so no recomposition follows.
        this.flipped.setValue(value);
    }

    public final void setMatched(boolean value) {
        this.matched.setValue(value);
    }
}
