/*
 * Shows a titled list of strings as an XPopup bottom sheet and reports taps. Setters store options
 * on the popup and return it for chaining. onCreate finds the views, hides an empty title and
 * attaches an adapter that reads items, selectedIndex and darkTheme straight from the popup's
 * fields. A tap travels from the row's click listener through the adapter to the popup's own
 * listener, which forwards it to the caller's listener, moves the bold row when tracking is on and
 * posts a delayed dismiss.
 */
package com.calvalin.joy.widget.xpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvalin.app.R;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class JMBottomListPopupView extends BottomPopupView {
    public String title, items[];
    public int[] itemValues;
    public RecyclerView recyclerView;
    private SimpleListAdapter adapter;
    public TextView titleView;
    public int layoutId, maxHeight;
    public boolean darkTheme;
    /**
     * -1 means no tracked selection; onSelect only moves it when it already differs from -1.
     */
    public int selectedIndex = -1;
    private OnSelectListener listener;

    public JMBottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public JMBottomListPopupView setMaxHeight(int h) {
        this.maxHeight = h;
        return this;
    }

    public JMBottomListPopupView setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public JMBottomListPopupView setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    /**
     * darkTheme picks the row layout when holders are created, so set it before the list is laid
     * out.
     */
    public JMBottomListPopupView setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        return this;
    }

    public JMBottomListPopupView setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 参数是全新的数据
     */
    public JMBottomListPopupView updateData(String title, String[] items, int[] itemValues) {
        this.title = title;
        this.items = items;
        this.itemValues = itemValues;
        // Only refreshes rows once onCreate has built the adapter; before that the fields are
        // simply read when the adapter is built.
        if (adapter != null) adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Sets fields only without refreshing the adapter, so it must be called before onCreate() builds the
     * list.
     */
    public JMBottomListPopupView updateDataWithSelection(String title, String[] items, int[] itemValues, int selectedIndex) {
        this.title = title;
        this.items = items;
        this.itemValues = itemValues;
        this.selectedIndex = selectedIndex;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        // Uses the same default layout as the delete-item popup when no layoutId is given; a
        // custom layout still needs a recyclerView id.
        return layoutId == 0 ? R.layout.jm_xpopup_center_impl_delete_item_list : layoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(com.zhangkongapp.joke.mvvmframe.R.id.recyclerView);
        titleView = findViewById(R.id.tvTitle);
        if (titleView != null) {
            // A null or empty title hides the title view instead of showing blank text.
            if (TextUtils.isEmpty(title)) titleView.setVisibility(GONE);
            else titleView.setText(title);
        }

        adapter = new SimpleListAdapter(getContext(), new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (listener != null) listener.onSelect(position, text);
                // Example: with selectedIndex 0, tapping row 3 sets it to 3 and rebinds all rows,
                // so only row 3 is bold.
                if (selectedIndex != -1) {
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();
                }

                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 100 ms after the tap handling and closes the popup only if its
                        // autoDismiss option is set.
                        if (popupInfo.autoDismiss) dismiss();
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
            // A null items array shows zero rows rather than failing.
            return items == null ? 0 : items.length;
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleListViewHolder holder, int position) {
            // Whether a row is bold is decided at bind time by comparing its position with
            // selectedIndex.
            holder.bind(position, items[position], selectedIndex == position);
        }

        @NonNull
        @Override
        public SimpleListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(darkTheme ? R.layout.jm_list_layout_clarity_item_dark : R.layout.jm_list_layout_clarity_item, parent, false);
            return new SimpleListViewHolder(view, listener);
        }
    }

    public class SimpleListViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private OnSelectListener listener;

        public SimpleListViewHolder(@NonNull View itemView, OnSelectListener listener) {
            super(itemView);
            this.listener = listener;
            textView = itemView.findViewById(R.id.tvTitle);
        }

        public void bind(final int position, final String text, boolean isSelected) {
            textView.setText(text);
            if (isSelected) {
                textView.setTypeface(null, Typeface.BOLD);
                textView.invalidate();
            } else {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.invalidate();
            }
            // The click listener is rebuilt on each bind, so it carries the row's current position
            // and text.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelect(position, text);
                }
            });
        }
    }
}
