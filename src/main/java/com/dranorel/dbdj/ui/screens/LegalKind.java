package com.dranorel.dbdj.ui.screens;

import l2.n4;

public enum LegalKind {
    Privacy,
    Terms,
    Member;

    /**
     * Built once from values(). Declaration order fixes the ordinals, so append new kinds at the
     * end.
     */
    private static final J2.a_2 $ENTRIES = n4.a(values());

    public static J2.a_2 getEntries() {
        return $ENTRIES;
    }
}
