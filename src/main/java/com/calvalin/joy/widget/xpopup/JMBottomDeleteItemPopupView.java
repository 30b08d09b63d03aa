/*
 * Shows a titled list of strings as an XPopup bottom sheet and reports taps to a listener, with
 * row 0 styled apart by its own text colour and, in BUTTON style, its own background. Setters
 * store options on the popup and return it for chaining. onCreate finds the views, hides an empty
 * title, adds a DividerLine in DEFALUT style and attaches an adapter that reads items,
 * selectedIndex, style and textColor straight from the popup's fields. A tap goes from the row's
 * click listener through the adapter to the popup's own listener, which forwards it, moves the
 * bold row when tracking is on and posts a delayed dismiss.
 */
package com.calvalin.joy.widget.xpopup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class JMBottomDeleteItemPopupView extends BottomPopupView {
    /**
     * items is also the adapter's data: null gives an empty list, and its first entry becomes the
     * specially styled row 0.
     */
    public String title, items[];
    public RecyclerView recyclerView;
    private SimpleListAdapter adapter;
    public TextView titleView;
    /**
     * layoutId 0 selects the built-in layout, and textColor 0 means no colour was given, so row 0
     * keeps its layout colour.
     */
    public int layoutId, textColor = 0, maxHeight;
    /**
     * -1 turns selection tracking off, so taps never move the bold row; any other start value
     * follows each tap.
     */
    public int selectedIndex = -1;
    private OnSelectListener listener;
    /**
     * Read in onCreate for the divider and in onCreateViewHolder for the row layout, so it must be
     * set before the popup is built.
     */
    private DeleteItemStyle style = DeleteItemStyle.DEFALUT;

    public JMBottomDeleteItemPopupView(@NonNull Context context) {
        super(context);
    }

    public enum DeleteItemStyle {
        DEFALUT, BUTTON
    }

    public JMBottomDeleteItemPopupView setMaxHeight(int h) {
        this.maxHeight = h;
        return this;
    }

    public JMBottomDeleteItemPopupView setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public JMBottomDeleteItemPopupView setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public JMBottomDeleteItemPopupView setStyle(DeleteItemStyle style) {
        this.style = style;
        return this;
    }

    public JMBottomDeleteItemPopupView setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public JMBottomDeleteItemPopupView setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * 参数是全新的数据
     */
    public JMBottomDeleteItemPopupView updateData(String title, String[] items) {
        this.title = title;
        this.items = items;
        // Before onCreate there is no adapter yet, and onCreate later builds one from these
        // fields.
        if (adapter != null) adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Sets fields only, without notifying the adapter, so it takes effect only when called before
     * onCreate builds the list.
     */
    public JMBottomDeleteItemPopupView updateDataWithSelection(String title, String[] items, int selectedIndex) {
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId == 0 ? R.layout.jm_xpopup_center_impl_delete_item_list : layoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A custom layout must still hold the recyclerView id, which is used without a null check;
        // the title view is optional.
        recyclerView = findViewById(com.zhangkongapp.joke.mvvmframe.R.id.recyclerView);
        titleView = findViewById(R.id.tvTitle);
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) titleView.setVisibility(GONE);
            else titleView.setText(title);
        }
        // Only the plain style gets the 1dp horizontal dividers; BUTTON rows have none.
        if (DeleteItemStyle.DEFALUT == this.style) {
            recyclerView.addItemDecoration(new DividerLine(recyclerView.getContext(), DividerLine.LineDrawMode.HORIZONTAL));
        }
        adapter = new SimpleListAdapter(getContext(), new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (listener != null) listener.onSelect(position, text);
                // Example: selectedIndex 2 and a tap on row 4 set it to 4 and rebind every row, so
                // row 4 turns bold.
                if (selectedIndex != -1) {
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();
                }

                // Dismissal is posted 100 ms after the caller's listener and the rebind have run,
                // and happens only when the popup's autoDismiss option is on.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (popupInfo.autoDismiss) JMBottomDeleteItemPopupView.this.dismiss();
                    }
                }, 100);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public class SimpleListAdapter extends RecyclerView.Adapter<SimpleListViewHolder> {
        private Context context;
        private OnSelectListener listener;

        public SimpleListAdapter(Context context, OnSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.length;
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleListViewHolder holder, int position) {
            holder.bind(position, items[position], selectedIndex == position);
        }

        @NonNull
        @Override
        public SimpleListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both row layouts must contain a TextView with id tvTitle, which the holder reads
            // without a null check.
            View view = DeleteItemStyle.DEFALUT == style ? LayoutInflater.from(context).inflate(R.layout.jm_list_delete_item, parent, false)
                    : LayoutInflater.from(context).inflate(R.layout.jm_list_delete_item_btn, parent, false);
            return new SimpleListViewHolder(view, listener);
        }
    }

    public class SimpleListViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private OnSelectListener listener;
        // the layout's own look, given back when a holder that showed row 0 shows another row
        private final ColorStateList rowColors;
        private final Drawable rowBackground;

        public SimpleListViewHolder(@NonNull View itemView, OnSelectListener listener) {
            super(itemView);
            this.listener = listener;
            textView = itemView.findViewById(R.id.tvTitle);
            // Captured before any bind changes them, so they hold the inflated layout's own
            // colours and background.
            rowColors = textView.getTextColors();
            rowBackground = textView.getBackground();
        }

        public void bind(final int position, final String text, boolean isSelected) {
            textView.setText(text);
            // Row 0 is always the delete row: it gets textColor once setTextColor gave one; the
            // default 0 keeps the layout's colour instead of turning the text transparent.
            if (0 == position) {
                if (0 != textColor) textView.setTextColor(textColor);

                if (DeleteItemStyle.BUTTON == style) {
                    // In BUTTON style row 0 also gets the pressed-state background, which
                    // rowBackground replaces when the holder later shows another row.
                    textView.setBackground(getResources().getDrawable(R.drawable.bottom_edit_login_pressed));
                }
            } else {
                textView.setTextColor(rowColors);
                textView.setBackground(rowBackground);
            }

            if (isSelected) {
                textView.setTypeface(null, Typeface.BOLD);
                textView.invalidate();
            } else {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.invalidate();
            }
            // A new listener per bind captures this position and text, so a recycled holder
            // reports the row it currently shows.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelect(position, text);
                }
            });
        }
    }
}
