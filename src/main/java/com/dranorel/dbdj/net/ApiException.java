package com.dranorel.dbdj.net;

import Q2.DefaultConstructorMarker;
import Q2.Intrinsics;

/**
 * Checked exception carrying a numeric code and a network flag. getMessage returns the stored
 * message, which is also passed to Exception.
 */
public final class ApiException extends Exception {
    public static final int $stable = 0;
    private final int code;
    private final String message;
    private final boolean network;

    // Default-argument constructor: bit 4 of the mask means "network" was left out and becomes false.
    public ApiException(int code, String message, boolean network, int mask, DefaultConstructorMarker marker) {
        this(code, message, (mask & 4) != 0 ? false : network);
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final boolean getNetwork() {
        return this.network;
    }

    /**
     * Any int code is kept as given, including zero and negatives. The network flag is false
     * unless the caller sets it.
     */
    public ApiException(int code, String message, boolean network) {
        super(message);
        Intrinsics.e(message, "message");
        this.code = code;
        this.message = message;
        this.network = network;
    }
}
