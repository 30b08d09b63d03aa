/*
 * Base class for dialog fragments that size their window each time they start and add themselves
 * with a commit that tolerates state loss. onStart calls setupWindow, which subclasses may
 * override. show sets DialogFragment's private shown flags before adding the fragment in its own
 * transaction, so the framework treats the dialog as shown by this fragment. An optional listener
 * is called after the framework's own dismiss handling.
 */
package com.calvalin.joy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvalin.app.R;

import lib.core.base.kit.helper.utils.DensityUtils;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final int MATCH_PARENT = -1;
    private static final int REQUEST_CODE_FIRST = 'C';
    private static final int REQUEST_CODE_SECOND = 'D';
    private static final int REQUEST_CODE_THIRD = 'E';

    private OnDismissListener dismissListener;

    /**
     * The tag is null, so this fragment cannot be found again with findFragmentByTag.
     */
    public static void showFragment(FragmentManager fm, BaseDialogFragment fragment) {
        fragment.show(fm, null);
    }

    public void setupWindow() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        int parentWidth = DensityUtils.getScreenWidth(getActivity());
        // The window is the screen width minus the horizontal margin on each side; for example, a
        // 1080 px screen with a 24 px margin gives 1080 - 48 = 1032 px.
        int width = parentWidth - getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr) * 2;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With a listener set, the listener runs first and then dismissAllowingStateLoss is
        // called. Without a listener, only the base handling runs.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
            dismissAllowingStateLoss();
        }
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Set DialogFragment's private shown state by reflection, then commit allowing state loss
        try {
            Field mDismissedField = Class.forName("androidx.fragment.app.DialogFragment").getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            Field mShownByMeField = Class.forName("androidx.fragment.app.DialogFragment").getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fragment is added without a container, so its dialog window is its only UI.
        // commitAllowingStateLoss lets this run after the activity has saved its state, where a
        // plain commit would throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
