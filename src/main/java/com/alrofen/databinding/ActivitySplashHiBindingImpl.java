/*
 * Implements the splash binding. The constructor maps the six views of the layout into an array,
 * gives five to the base class, keeps the root itself and schedules the first binding. setHandler
 * and invalidateAll set bits in a dirty-flag long and request a rebind, and executeBindings takes
 * and clears those bits under the instance lock. When either bit is set, executeBindings builds
 * two listeners: one calls the handler's joinNow and the other its loginActivity. Each listener
 * goes to a Layer and a text view, so tapping either control of a pair runs the same method.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.splash.SplashHiActivity;

public class ActivitySplashHiBindingImpl extends ActivitySplashHiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only himeet is looked up by id; it goes into slot 5, after the tagged views in slots 0–4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.himeet, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Each listener field is created once and reused on later binds. The two fields use separate
   * classes because each forwards to a different handler method.
   */
  @Nullable
  private OnClickListenerImpl mHandlerJoinNowAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mHandlerLoginActivityAndroidViewViewOnClickListener;
  // bit 0: handler, bit 1: invalidate all
  private long mDirtyFlags = -1L;

  public ActivitySplashHiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the length of the bindings array, for view indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySplashHiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Resets the tags mapBindings used to locate these views; himeet was found by id, so its tag
    // is left alone.
    this.layer.setTag(null);
    this.layerLogin.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvJoinNow.setTag(null);
    this.tvLogin.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 flags with the invalidate-all bit alone, then queues
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, invalidate all, which the 0x3 mask in executeBindings picks up.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7 is known here; any other id returns false. A value that is not a
    // SplashHiActivity throws ClassCastException.
    if (7 == variableId) {
      setHandler((com.alrofen.ui.splash.SplashHiActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable SplashHiActivity Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers under id 7, the same id setVariable uses for the handler, before queuing
    // the rebind.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together under the lock means a setHandler that runs during
    // binding keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alrofen.ui.splash.SplashHiActivity handler = mHandler;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    android.view.View.OnClickListener androidViewViewOnClickListener1 = null;

    // 0x3 covers bit 0 (handler changed) and bit 1 (invalidate all). Example: setHandler after the
    // first pass sets the flags to 0x1, and 0x1 & 0x3 = 0x1, so both listeners are rebuilt around
    // the new activity.
    if ((dirtyFlags & 0x3L) != 0) {



            if (handler != null) {
                // read handler::joinNow
                androidViewViewOnClickListener = (((mHandlerJoinNowAndroidViewViewOnClickListener == null) ? (mHandlerJoinNowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerJoinNowAndroidViewViewOnClickListener).setValue(handler));
                // read handler::loginActivity
                androidViewViewOnClickListener1 = (((mHandlerLoginActivityAndroidViewViewOnClickListener == null) ? (mHandlerLoginActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerLoginActivityAndroidViewViewOnClickListener).setValue(handler));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each pair shares one listener: layer and tvJoinNow call joinNow, and layerLogin and
        // tvLogin call loginActivity. With a null handler, all four get null.
        this.layer.setOnClickListener(androidViewViewOnClickListener);
        this.layerLogin.setOnClickListener(androidViewViewOnClickListener1);
        this.tvJoinNow.setOnClickListener(androidViewViewOnClickListener);
        this.tvLogin.setOnClickListener(androidViewViewOnClickListener1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private SplashHiActivity value;
      /**
       * Returns null for a null activity, so the caller gets no listener; otherwise it returns
       * this reused instance, now pointing at the new activity.
       */
      public OnClickListenerImpl setValue(SplashHiActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.joinNow(arg0);
      }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private SplashHiActivity value;
      public OnClickListenerImpl1 setValue(SplashHiActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.loginActivity(arg0);
      }
  }
}
