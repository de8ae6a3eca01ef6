package com.dranorel.dbdj.ui.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LegalKind {
    Privacy,
    Terms,
    Member;

    /**
     * Built once from values(). Declaration order fixes the ordinals, so append new kinds at the
     * end.
     */
    private static final EnumEntries<LegalKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LegalKind> getEntries() {
        return $ENTRIES;
    }
}
