package com.dranorel.dbdj.ui.screens;

public enum LegalKind {
    Privacy,
    Terms,
    Member
}
