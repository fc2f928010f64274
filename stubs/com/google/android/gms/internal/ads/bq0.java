// Stands in for Material's MaterialAlertDialogBuilder under its R8 name: C = its params, p = setPositiveButton, m = create.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import h.i_2;

public class bq0 extends MaterialAlertDialogBuilder {
    public final i_2 C;

    public bq0(Context context) {
        super(context);
        this.C = new i_2(getContext());
    }

    public bq0 p(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** create: applies what the callers set in C, then builds the dialog. */
    public AlertDialog m() {
        if (C.d != null) {
            setTitle(C.d);
        }
        setCancelable(C.k);
        if (C.q) {
            setMultiChoiceItems(C.m, C.p, C.t);
        }
        return super.create();
    }

    /** Runs m(), so a subclass that overrides m() is built the same way through create(). */
    @Override
    public AlertDialog create() {
        return m();
    }
}
