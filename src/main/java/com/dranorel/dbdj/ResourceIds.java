/*
 * Groups integer resource identifiers by resource type in nested holder classes, so callers read
 * values such as ResourceIds.xml.file_paths. Each holder is a final class that cannot be created
 * from outside, and only its static fields are meant to be read.
 */
package com.dranorel.dbdj;

public final class ResourceIds {
    /**
     * Private constructors here and in every nested class stop instantiation, because only the
     * static fields are used.
     */
    private ResourceIds() {}

    public static final class string {
        private string() {}
        public static int app_name = 2131558428;
    }

    public static final class color {
        private color() {}
        public static int splash_bg = 2131034205;
        public static int ic_launcher_background = 2131034176;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background = 2131165298;
        public static int ic_launcher_foreground = 2131165299;
    }

    public static final class style {
        private style() {}
        public static int Theme_Dbdj = 2131624207;
    }

    public static final class xml {
        private xml() {}
        public static int data_extraction_rules = 2131755009;
        public static int backup_rules = 2131755008;
        public static int file_paths = 2131755010;
    }
}
