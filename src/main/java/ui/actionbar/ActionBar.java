/*
 * Builds a reusable title bar: every constructor inflates R.layout.view_action_bar into this
 * RelativeLayout and caches its child views, and the setters then fill those views while the
 * getters hand them out. Each setter follows one pattern: valid input sets text or image, sets the
 * color, and makes the view VISIBLE. Empty text, a zero resource id or a null drawable makes the
 * view INVISIBLE instead, so it keeps its space. Colors come either from a hex string through
 * Color.parseColor or from a color resource through ContextCompat.getColor.
 */
package ui.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zhangkongapp.joke.mvvmframe.R;

public class ActionBar extends RelativeLayout {

    private ImageButton backBtn;
    private ImageButton rightBtn;
    private ImageButton rightBtn2;
    private TextView leftTitle;
    private TextView middleTitle;
    private TextView rightTitle;
    private CheckBox checkBox;
    private RelativeLayout parentView;

    public ActionBar(Context context) {
        super(context);
        initViews(context);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Passing this as the root attaches the inflated children to this view, and the returned view
     * is this itself, so each lookup searches that subtree. An id absent from the layout leaves
     * its field null, and any setter that uses that field would then throw.
     */
    private void initViews(Context context) {
        View parent = inflate(context, R.layout.view_action_bar, this);
        backBtn = parent.findViewById(R.id.id_ib_view_actionBar_back);
        rightBtn = parent.findViewById(R.id.id_tv_view_actionBar_rightBtn);
        rightBtn2 = parent.findViewById(R.id.id_tv_view_actionBar_rightBtn2);
        leftTitle = parent.findViewById(R.id.id_tv_view_actionBar_leftTitle);
        middleTitle = parent.findViewById(R.id.id_tv_view_actionBar_middleTitle);
        rightTitle = parent.findViewById(R.id.id_tv_view_actionBar_rightTitle);
        checkBox = parent.findViewById(R.id.id_check_box_actionBar_rightCb);
        parentView = parent.findViewById(R.id.id_rl_view_actionBar_container);
    }


    /**
     * Hiding leaves the previous text and color in place; they show again only when a later call
     * passes non-empty text. colorNo must be a color resource id, and it is resolved against this
     * view's context.
     */
    public void setCheckBoxTitle(String checkBoxTitle, @ColorRes int colorNo) {
        if (!TextUtils.isEmpty(checkBoxTitle)) {
            checkBox.setText(checkBoxTitle);
            checkBox.setTextColor(ContextCompat.getColor(getContext(), colorNo));
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both strings must be non-empty or the title is hidden. hexColor must be a form
     * Color.parseColor accepts, such as "#FF0000" or "#80FF0000", or parseColor throws
     * IllegalArgumentException.
     */
    public void setLeftTitle(String leftTitle, String hexColor) {
        if (TextUtils.isEmpty(leftTitle) || TextUtils.isEmpty(hexColor)) {
            this.leftTitle.setVisibility(View.INVISIBLE);
        } else {
            this.leftTitle.setText(leftTitle);
            this.leftTitle.setTextColor(Color.parseColor(hexColor));
            this.leftTitle.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A zero id counts as no title. For any other id, hexColor goes to Color.parseColor unchecked,
     * so it must be a parseable color.
     */
    public void setMiddleTitleRes(@StringRes int middleTitleRes, String hexColor) {
        if (middleTitleRes != 0) {
            middleTitle.setText(middleTitleRes);
            middleTitle.setTextColor(Color.parseColor(hexColor));
            middleTitle.setVisibility(View.VISIBLE);
        } else {
            middleTitle.setVisibility(View.INVISIBLE);
        }
    }

    public void setMiddleTitleColor(String middleTitleStr, @ColorRes int colorNo) {
        if (!TextUtils.isEmpty(middleTitleStr)) {
            middleTitle.setText(middleTitleStr);
            middleTitle.setTextColor(ContextCompat.getColor(getContext(), colorNo));
            middleTitle.setVisibility(View.VISIBLE);
        } else {
            middleTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike setMiddleTitleColor, an empty color string also hides the title instead of reaching
     * Color.parseColor.
     */
    public void setMiddleTitleHex(String middleTitleStr, String hexColor) {
        if (TextUtils.isEmpty(middleTitleStr) || TextUtils.isEmpty(hexColor)) {
            middleTitle.setVisibility(View.INVISIBLE);
        } else {
            middleTitle.setText(middleTitleStr);
            middleTitle.setTextColor(Color.parseColor(hexColor));
            middleTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as setMiddleTitleRes, applied to the right title.
     */
    public void setRightTitleRes(@StringRes int rightTitleRes, String hexColor) {
        if (rightTitleRes != 0) {
            rightTitle.setText(rightTitleRes);
            rightTitle.setTextColor(Color.parseColor(hexColor));
            rightTitle.setVisibility(View.VISIBLE);
        } else {
            rightTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The getters return the cached child views themselves. Changes made through them, such as
     * listeners or visibility, act on the bar directly and bypass the setters' rules.
     */
    public ImageButton getBackBtn() {
        return backBtn;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public RelativeLayout getParentView() {
        return parentView;
    }

    public ImageButton getRightBtn() {
        return rightBtn;
    }

    public ImageButton getRightBtn2() {
        return rightBtn2;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public void setRightTitleColor(String rightTitle, @ColorRes int colorNo) {
        if (!TextUtils.isEmpty(rightTitle)) {
            this.rightTitle.setText(rightTitle);
            this.rightTitle.setTextColor(ContextCompat.getColor(getContext(), colorNo));
            this.rightTitle.setVisibility(View.VISIBLE);
        } else {
            this.rightTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only View.VISIBLE shows the title; any other value, View.GONE included, yields INVISIBLE, so
     * the title keeps its space. Text and color are applied even when the result is hidden.
     */
    public void setRightTitleColorAndVisibility(String rightTitle, @ColorRes int colorNo,int visibility) {
        if (!TextUtils.isEmpty(rightTitle)) {
            this.rightTitle.setText(rightTitle);
            this.rightTitle.setTextColor(ContextCompat.getColor(getContext(), colorNo));
            if(visibility==View.VISIBLE){
                this.rightTitle.setVisibility(View.VISIBLE);
            }else {
                this.rightTitle.setVisibility(View.INVISIBLE);
            }
        } else {
            this.rightTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setBackground exists from API 16, so newer devices use it and older ones fall back to
     * setBackgroundDrawable. A fresh ColorDrawable is built on each call, and hexColor must be
     * parseable.
     */
    public void setActionBarBackgroundColor(String hexColor) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            parentView.setBackground(new ColorDrawable(Color.parseColor(hexColor)));
        } else {
            parentView.setBackgroundDrawable(new ColorDrawable(Color.parseColor(hexColor)));
        }
    }

    /**
     * A zero id hides the button and leaves its previous image in place; a nonzero id is passed
     * straight to setImageResource.
     */
    public void setBackBtnResource(@DrawableRes int backBtnResource) {
        if (backBtnResource != 0) {
            backBtn.setVisibility(VISIBLE);
            backBtn.setImageResource(backBtnResource);
        } else {
            backBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Takes a literal string, shown in R.color.black.
     */
    public void setMiddleTitle(String middleTitleStr) {
        setMiddleTitleColor(middleTitleStr, R.color.black);
    }

    /**
     * Same zero-hides rule as setBackBtnResource, applied to the second right button.
     */
    public void setRightBtn2Resource(@DrawableRes int rightBtnResource) {
        if (rightBtnResource != 0) {
            rightBtn2.setVisibility(VISIBLE);
            rightBtn2.setImageResource(rightBtnResource);
        } else {
            rightBtn2.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightBtnResource(@DrawableRes int rightBtnResource) {
        if (rightBtnResource != 0) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setImageResource(rightBtnResource);
        } else {
            rightBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty or null text hides the right title, as in setRightTitleColor, which this delegates to
     * with R.color.color_505050.
     */
    public void setRightTitle(String rightTitleStr) {
        setRightTitleColor(rightTitleStr, R.color.color_505050);
    }



    /**
     * Drawable overload of setRightBtnResource: null hides the button, and any other drawable is
     * set as given.
     */
    public void setRightBtnResource(Drawable rightBtnResource) {
        if (rightBtnResource != null) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setImageDrawable(rightBtnResource);
        } else {
            rightBtn.setVisibility(View.INVISIBLE);
        }
    }

}
