/*
 * Stores five captured values. On a one-argument invoke it either applies an aspect ratio to a
 * list of items on the wheel screen or handles a camera-permission result on the names screen. The
 * constructor chosen sets kind and decides how the Object-typed context and third fields are cast
 * back.
 */
package com.dranorel.dbdj.ui.screens;

import Q.Z_2;

import android.content.Context;

import java.util.List;

public final class ListPickDispatcher implements P2.c_2 {
    public final int kind;
    public final Q.c0_2 first;
    public final Object context;
    public final Q.c0_2 second;
    public final Object third;
    public final Q.c0_2 fourth;

    /**
     * Kind 0: the item list goes into context and the P2.a_2 action into third, while fourth holds
     * a Z_2 that invoke casts back.
     */
    public ListPickDispatcher(List items, P2.a_2 action, Q.c0_2 first, Z_2 fourth, Q.c0_2 second) {
        this.kind = 0;
        this.context = items;
        this.third = action;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Kind 1: context holds an android Context and third a Q.c0_2, matching the casts in the
     * default branch.
     */
    public ListPickDispatcher(Q.c0_2 first, Context context, Q.c0_2 second, Q.c0_2 third, Q.c0_2 fourth) {
        this.kind = 1;
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch(this.kind) {
            case 0:
                // The argument arrives boxed as a Float and is unboxed. Fourth is passed as the
                // height delegate before second as the width delegate, the reverse of their field
                // order.
                float aspectRatio = (float)(((Float)arg));
                Z_2 areaHeight$delegate = (Z_2)this.fourth;
                Q.c0_2 areaWidth$delegate = this.second;
                result = WheelScreenKt$WheelScreen$2$4.applyAspectRatioForItems(((List)this.context), ((P2.a_2)this.third), this.first, areaHeight$delegate, areaWidth$delegate, aspectRatio);
                break;
            default:
                // The argument is the Boolean permission result, and unboxing a null throws
                // NullPointerException.
                boolean granted = ((Boolean)arg).booleanValue();
                Q.c0_2 cameraUri$delegate = (Q.c0_2)this.third;
                Q.c0_2 multiImagePending$delegate = this.fourth;
                result = EditNamesScreenKt.onCameraPermissionResult(this.first, ((Context)this.context), this.second, cameraUri$delegate, multiImagePending$delegate, granted);
                break;
        }
        return result;
    }
}
