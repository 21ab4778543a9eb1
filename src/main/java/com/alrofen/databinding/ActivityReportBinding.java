/*
 * Declares the report screen's binding over activity_report. It exposes nine views: the report
 * container, topic, attachment and optional labels, the add-photo and delete images, the
 * report-type list, a loading-status view and a text input. It also holds five bindable variables:
 * error-reload callback, item-click listener, ReportActivity handler, list adapter and loading
 * status code. Each setter is left to the subclass, while each getter simply returns the stored
 * field. The static inflate and bind overloads route into inflateInternal or bind with the
 * activity_report layout id, filling in DataBindingUtil's default component when none is given.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.base.OnItemClickListener;
import com.alrofen.ui.lib.ReportActivity;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;
import com.alrofen.widget.loadingstatus.LoadingStatusView;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clReport;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvReportTypeList;

  @NonNull
  public final LoadingStatusView lsvLoading;

  @NonNull
  public final EditText tvTell;

  /**
   * Read by the subclass, together with mStatusCode, when it binds the request status onto
   * lsvLoading.
   */
  @Bindable
  protected ErrorReload mErrorReload;

  /**
   * Attached by the subclass to rvReportTypeList as its item-click listener, with no long-click
   * listener.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected ReportActivity mHandler;

  /**
   * Raw RecyclerView.Adapter type, so any adapter can be set on rvReportTypeList.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Compared against LoadingStatusCode.Succeed by the subclass to choose between showing the
   * loading view and showing the list.
   */
  @Bindable
  protected LoadingStatusCode mStatusCode;

  /**
   * The parameters are ordered alphabetically rather than in field order, so a subclass must pass
   * its mapped views in exactly this sequence.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clReport, ImageView ivAddPhoto, ImageView ivDelete, LoadingStatusView lsvLoading,
      RecyclerView rvReportTypeList, TextView tvAttachment, TextView tvOptional, EditText tvTell,
      TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReport = clReport;
    this.ivAddPhoto = ivAddPhoto;
    this.ivDelete = ivDelete;
    this.lsvLoading = lsvLoading;
    this.rvReportTypeList = rvReportTypeList;
    this.tvAttachment = tvAttachment;
    this.tvOptional = tvOptional;
    this.tvTell = tvTell;
    this.tvTopic = tvTopic;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies the property change and requests a
   * rebind.
   */
  public abstract void setErrorReload(@Nullable ErrorReload ErrorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  public abstract void setListener(@Nullable OnItemClickListener Listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setHandler(@Nullable ReportActivity Handler);

  @Nullable
  public ReportActivity getHandler() {
    return mHandler;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setStatusCode(@Nullable LoadingStatusCode StatusCode);

  @Nullable
  public LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ActivityReportBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityReportBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return ActivityReportBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_report view rather than inflating a new one, and casts the result
    // to this abstract type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
