/*
 * Holds the edit text, image and two text views of the topic report layout, the bound
 * TopicReportViewModel, and the static factories that create a binding for that layout.
 * setViewModel is left to the generated subclass, which stores the model in mViewModel and
 * schedules a rebind; getViewModel just reads the field. The inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to deprecated twins that use
 * R.layout.activity_topic_report.
 */
package com.welvalin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.R;
import com.calvalin.joy.mvvm.vm.forum.TopicReportViewModel;

/**
 * Binding for the activity_topic_report layout. Each view field is fixed at construction and is
 * never reassigned.
 */
public abstract class ActivityTopicReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public TopicReportViewModel mViewModel;

  public ActivityTopicReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and mark the binding dirty. null is accepted: the subclass
   * then shows empty text and drops whatever is typed.
   */
  public abstract void setViewModel(@Nullable TopicReportViewModel viewModel);

  @Nullable
  public TopicReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicReportBinding>inflateInternal(inflater, R.layout.activity_topic_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicReportBinding>inflateInternal(inflater, R.layout.activity_topic_report, null, false, component);
  }

  public static ActivityTopicReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicReportBinding)bind(component, view, R.layout.activity_topic_report);
  }
}
