/*
 * Dialog whose owner is an InputCommentEditDialogFragment. A touch outside its window hides the
 * keyboard for the owner's edit text, if it exists, and then dismisses the dialog.
 */
package com.calvalin.joy.dialog;

import android.content.Context;

import app.neighbourhood.KeyboardUtils;

public class CommentDialog extends InputCommentEditDialogFragment.OutsideClickDialog {
    public final InputCommentEditDialogFragment owner;

    public CommentDialog(InputCommentEditDialogFragment owner, Context context) {
        // OutsideClickDialog is a non-static inner class, so constructing it needs an enclosing
        // fragment instance.
        owner.super(context);
        this.owner = owner;
    }

    @Override
    public void onOutsideClick() {
        if (InputCommentEditDialogFragment.getEditText(owner) != null) {
            KeyboardUtils.hideSoftInput(getContext(), InputCommentEditDialogFragment.getEditText(owner));
        }
        dismiss();
    }
}
