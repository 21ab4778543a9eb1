/*
 * Implements the settings binding. The constructor collects the seventeen views of the inflated
 * layout into an array, hands fifteen to the base class, keeps the two container views itself and
 * schedules a first binding. A long of dirty bits records what changed: setHandler and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears them
 * under the instance lock. When the handler bit or the invalidate-all bit is set, executeBindings
 * attaches one shared listener to ten views at once. That listener forwards every click to the
 * handler's click method.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.SettingsActivity;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views found by id rather than by binding tag to slots 12–16 of the bindings
   * array, after the tagged views in slots 0–11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 12);
    sViewsWithIds.put(R.id.cl_notification, 13);
    sViewsWithIds.put(R.id.tvTitle, 14);
    sViewsWithIds.put(R.id.v_divider, 15);
    sViewsWithIds.put(R.id.version, 16);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Created on the first bind that has a handler and reused afterwards, so a rebind re-targets one
   * object instead of allocating a new listener.
   */
  @Nullable
  private OnClickListenerImpl mHandlerClickAndroidViewViewOnClickListener;
  // bit 0: handler, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  /**
   * 17 is the length of the bindings array, one slot for each view index from 0 to 16.
   */
  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.alrofen.widget.CustomTextView) bindings[6]
        , (com.alrofen.widget.CustomTextView) bindings[3]
        , (com.alrofen.widget.CustomTextView) bindings[4]
        , (com.alrofen.widget.CustomTextView) bindings[7]
        , (com.alrofen.widget.CustomTextView) bindings[8]
        , (com.alrofen.widget.CustomTextView) bindings[5]
        , (com.alrofen.widget.CustomTextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags that mapBindings used to locate these views. Views fetched by id, such as
    // title, keep their tags.
    this.ctvBlockedByMe.setTag(null);
    this.ctvChangeEmail.setTag(null);
    this.ctvChangePassword.setTag(null);
    this.ctvFeedback.setTag(null);
    this.ctvPrivacyPolicy.setTag(null);
    this.ctvRateUs.setTag(null);
    this.ctvTermsOfUse.setTag(null);
    this.deleteAccount.setTag(null);
    this.ivArrow.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.signOut.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same view can find it.
    setRootTag(root);
    // Overwrites the initial -1 flags with the invalidate-all bit alone and queues the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, the invalidate-all bit; the 0x5 mask in executeBindings also accepts it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 7 goes to setHandler and 8 to setHeath; any other id returns false, so the
    // caller learns the layout has no such variable. A value of the wrong type throws
    // ClassCastException at the cast.
    if (7 == variableId) {
      setHandler((com.alrofen.ui.myprofile.activity.SettingsActivity) variable);
    }
    else if (8 == variableId) {
      setHeath((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable SettingsActivity Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 7 is the same id setVariable routes to setHandler, so observers hear of the
    // change before the rebind is queued.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setHeath(@Nullable String Heath) {
    this.mHeath = Heath;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter that runs during this method
    // keeps its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alrofen.ui.myprofile.activity.SettingsActivity handler = mHandler;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;

    // 0x5 covers bit 0 (handler changed) and bit 2 (invalidate all). Example: after the
    // constructor the flags are 0x4, and 0x4 & 0x5 = 0x4, so the first pass sets the listeners
    // even if no handler was given; in that case they are set to null.
    if ((dirtyFlags & 0x5L) != 0) {



            // A null handler leaves the listener null, which removes any listener the ten views
            // held.
            if (handler != null) {
                // read handler::click
                androidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickAndroidViewViewOnClickListener).setValue(handler));
            }
    }
    // The same listener object goes to every clickable row, so the handler's click method receives
    // the tapped view and must tell the rows apart by it.
    if ((dirtyFlags & 0x5L) != 0) {

        this.ctvBlockedByMe.setOnClickListener(androidViewViewOnClickListener);
        this.ctvChangeEmail.setOnClickListener(androidViewViewOnClickListener);
        this.ctvChangePassword.setOnClickListener(androidViewViewOnClickListener);
        this.ctvFeedback.setOnClickListener(androidViewViewOnClickListener);
        this.ctvPrivacyPolicy.setOnClickListener(androidViewViewOnClickListener);
        this.ctvRateUs.setOnClickListener(androidViewViewOnClickListener);
        this.ctvTermsOfUse.setOnClickListener(androidViewViewOnClickListener);
        this.deleteAccount.setOnClickListener(androidViewViewOnClickListener);
        this.ivArrow.setOnClickListener(androidViewViewOnClickListener);
        this.signOut.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private SettingsActivity value;
      /**
       * Returns null for a null activity, so no handler means no listener; otherwise it returns
       * this same reused instance.
       */
      public OnClickListenerImpl setValue(SettingsActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.click(arg0);
      }
  }
}
