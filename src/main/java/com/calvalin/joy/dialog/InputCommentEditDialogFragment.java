/*
 * Shows a comment input dialog pinned to the bottom of the screen. showCommentDialog stores the
 * Builder options and the listener and then shows the fragment. onCreateDialog inflates the
 * layout, wires the edit text and submit button, and wraps them in a CommentDialog, which closes
 * on outside touches. Text can be submitted from the button or from the keyboard's editor action,
 * and both pass trimmed text to the listener. Only the button path also hides the keyboard and
 * dismisses. Every dismissal hides the keyboard and calls the listener's onDismiss.
 */
package com.calvalin.joy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.welvalin.app.R;

import app.neighbourhood.KeyboardUtils;
import app.text.SimpleTextWatcher;

public class InputCommentEditDialogFragment extends BaseDialogFragment implements TextView.OnEditorActionListener {

    /**
     * Set only by showCommentDialog. onCreateDialog and initViews dereference it, so the fragment
     * has to be created through that method.
     */
    private Builder params;
    private CommentEditListener listener;
    private EditText editText;
    private Button submitButton;

    private int extraFlag;

    /**
     * A public no-argument constructor is required because the fragment framework instantiates
     * fragments by reflection. Callers go through showCommentDialog instead.
     */
    @Deprecated
    public InputCommentEditDialogFragment() {
    }

    /**
     * Called from onCreateDialog before the dialog exists, so the listener and params must already
     * be set.
     */
    private void initViews(View view) {
        editText = view.findViewById(R.id.edit);
        submitButton = view.findViewById(R.id.btn_submit);
        editText.setOnEditorActionListener(this);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled while the text is not empty. Whitespace-only input such as
                // "  " still enables it, but trimming submits it as "".
                getSubmitButton(InputCommentEditDialogFragment.this).setEnabled(!TextUtils.isEmpty(s.toString()));

                if (listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button does nothing, and the dialog is not dismissed.
                if (listener != null) {
                    // 弹框关闭上去键盘
                    if (getEditText(InputCommentEditDialogFragment.this) != null) {
                        KeyboardUtils.hideSoftInput(getContext(), getEditText(InputCommentEditDialogFragment.this));
                    }
                    // The text is trimmed, so " hi " is submitted as "hi". dismiss then triggers
                    // onDismiss, which calls the listener's onDismiss after onSubmit.
                    listener.onSubmit(getEditText(InputCommentEditDialogFragment.this).getText().toString().trim());
                    dismiss();
                }
            }
        });
        // The listener receives the edit text after the watcher is attached but before the preset
        // text is applied. A non-null preset text therefore passes through the watcher, which
        // updates the button state and calls onTextChanged.
        if (listener != null) {
            listener.onEditTextReady(editText);
        }

        // The Builder defaults text to "", so this branch runs unless the caller explicitly sets
        // null.
        if(params.text != null){
            editText.setVisibility(View.VISIBLE);
            editText.setText(params.text);
            // Puts the cursor after the preset text so typing continues at the end.
            editText.setSelection(params.text.length());
        }

        if(params.hint != null){
            editText.setVisibility(View.VISIBLE);
            editText.setHint(params.hint);
        }
    }

    /**
     * Static accessors let CommentDialog and the anonymous listeners reach the private fields.
     */
    public static EditText getEditText(InputCommentEditDialogFragment fragment) {
        return fragment.editText;
    }

    public static Button getSubmitButton(InputCommentEditDialogFragment fragment) {
        return fragment.submitButton;
    }

    public static CommentEditListener getListener(InputCommentEditDialogFragment fragment) {
        return fragment.listener;
    }

    public static InputCommentEditDialogFragment showCommentDialog(FragmentManager fm, Builder params, CommentEditListener listener) {
        InputCommentEditDialogFragment fragment = new InputCommentEditDialogFragment();
        fragment.params = params;
        fragment.listener = listener;
        BaseDialogFragment.showFragment(fm, fragment);
        return fragment;
    }

    /**
     * Replaces the base sizing: the window sits at the bottom, spans the full width and wraps its
     * content height. Nothing is changed when the dialog has no window.
     */
    @Override
    public void setupWindow() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because setView supplies the container.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_input_comment_edit_layout, null);
        initViews(view);
        // CommentDialog hides the keyboard and dismisses on an outside touch by itself, so outside
        // touches close the dialog even when cancelOnTouchOutside is false.
        final AlertDialog dialog = new CommentDialog(InputCommentEditDialogFragment.this, getActivity());
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(params.cancelOnTouchOutside);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (getEditText(InputCommentEditDialogFragment.this) != null) {
                    KeyboardUtils.hideSoftInput(getContext(), getEditText(InputCommentEditDialogFragment.this));
                }
            }
        });
        // Cancelability is set on the fragment, while the outside-touch setting above is set on
        // the dialog directly.
        setCancelable(params.cancelableFlag);
        return dialog;
    }

    /**
     * Runs for every way the dialog closes (button, outside touch or cancel), so the listener's
     * onDismiss is where it learns the dialog has closed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        KeyboardUtils.hideSoftInput(getContext(), editText);
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 把回车换成了提交; the keyboard's send key comes with no key event
        if (listener != null && (event == null || event.getAction() == KeyEvent.ACTION_UP)) {
            listener.onSubmit(v.getText().toString().trim());
        }
        return true;
    }

    public interface CommentEditListener {
        void onTextChanged(String content);

        void onEditTextReady(EditText editText);

        void onSubmit(String content);

        void onDismiss();
    }

    /**
     * Holds the options for the dialog; the context is used only to resolve string resources. The
     * defaults are empty text, no hint, cancelable, canceled on outside touch and enabledFlag
     * true.
     */
    public static class Builder {

        public String text;
        public String hint;
        public boolean cancelOnTouchOutside;
        public boolean enabledFlag;
        public boolean cancelableFlag;
        public Context context;


        public Builder(Context context) {
            this.context = context;

            setText("");
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            setEnabledFlag(true);
        }

        public Builder setCancelable(boolean cancelable) {
            cancelableFlag = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            cancelOnTouchOutside = cancel;
            return this;
        }

        public Builder setTextRes(int textRes) {
            text = context.getString(textRes);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setHintRes(int hintRes) {
            hint = context.getString(hintRes);
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setEnabledFlag(boolean enabledFlag) {
            this.enabledFlag = enabledFlag;
            return this;
        }
    }

    /**
     * Non-static inner AlertDialog that calls onOutsideClick whenever a touch lands outside its
     * window.
     */
    public abstract class OutsideClickDialog extends AlertDialog {

        public OutsideClickDialog(@NonNull Context context) {
            super(context);
        }

        public OutsideClickDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        public OutsideClickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }


        public abstract void onOutsideClick();

        private boolean isTouchOutside(Context context, MotionEvent event) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
            final View decorView = getWindow().getDecorView();
            // Coordinates are relative to the window, so a touch counts as outside when it lies
            // past the decor view's bounds by more than the slop. For example, with a slop of 16
            // and a width of 1080, x = 1100 is outside and x = 1090 is not.
            return (x < -slop) || (y < -slop) || (x > decorView.getWidth() + slop) || (y > decorView.getHeight() + slop);
        }

        @Override
        public boolean onTouchEvent(@NonNull MotionEvent event) {
            // The outside callback runs before the default handling, which may also cancel the
            // dialog when canceled-on-touch-outside is on. The event is always passed on.
            if (isTouchOutside(getContext(), event)) {
                onOutsideClick();
            }
            return super.onTouchEvent(event);
        }
    }
}
