/*
 * Handles one-argument callbacks for the wheel screen's aspect ratio, the names screen's picked
 * image and the edit-wheel screen's save on dispose, chosen by a kind that each constructor sets.
 * The third and fourth fields are typed Object and hold different values for each constructor.
 */
package com.dranorel.dbdj.ui.screens;

import Q.H_2;
import Q.Z_2;

import android.content.Context;
import android.net.Uri;

import com.dranorel.dbdj.data.AppState;

public final class WheelEditDispatcher implements P2.c_2 {
    public final int kind;
    public final Q.c0_2 first;
    public final Q.c0_2 second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0: both Z_2 area delegates go into third and fourth, width before height.
     */
    public WheelEditDispatcher(Q.c0_2 first, Q.c0_2 second, Z_2 areaWidth, Z_2 areaHeight) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = areaWidth;
        this.fourth = areaHeight;
    }

    /**
     * Kind 2, taken by the default branch: third holds the AppState and fourth the a0.q_2 wheel
     * state.
     */
    public WheelEditDispatcher(AppState appState, a0.q_2 wheelState, Q.c0_2 first, Q.c0_2 second) {
        this.kind = 2;
        this.third = appState;
        this.fourth = wheelState;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1: third holds the Context and fourth a Q.c0_2, so invoke casts it back before calling
     * onImagePicked with the Uri argument.
     */
    public WheelEditDispatcher(Context context, Q.c0_2 first, Q.c0_2 second, Q.c0_2 fourth) {
        this.kind = 1;
        this.third = context;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch returns directly. Kind 2 is handled by default, so the argument it receives
        // must be an H_2.
        switch(this.kind) {
            case 0:
                // The boxed Float is unboxed, so a null argument throws. Width is passed before
                // height here.
                float aspectRatio = (float)(((Float)arg));
                Z_2 areaWidth$delegate = (Z_2)this.third;
                Z_2 areaHeight$delegate = (Z_2)this.fourth;
                return WheelScreenKt$WheelScreen$2$4.applyAspectRatio(this.first, this.second, areaWidth$delegate, areaHeight$delegate, aspectRatio);
            case 1:
                return EditNamesScreenKt.onImagePicked(((Context)this.third), this.first, this.second, ((Q.c0_2)this.fourth), ((Uri)arg));
            default:
                return EditWheelScreenKt.createSaveOnDispose(((AppState)this.third), ((a0.q_2)this.fourth), this.first, this.second, ((H_2)arg));
        }
    }
}
