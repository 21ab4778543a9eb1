/*
 * Turns one chat message into a row that shows it on the left when it is someone else's or on the
 * right when it is the user's own, as text, image or voice. Each of the three setters stores its
 * value, sets its own dirty bit and requests a rebind, and invalidateAll sets a fourth bit that
 * stands for everything. executeBindings copies the bits, recomputes only values whose inputs
 * changed, adds branch bits to its local copy, and then pushes visibilities, text and image loads
 * onto the views. Views are found by tag, not by an id table.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ItemChatBindingImpl extends ItemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven bound views at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the time label, slots 2 to 6 the left column and 7 to 11 the right; each cast
        // must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.alrofen.widget.ShapedImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.alrofen.widget.ShapedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used during mapping so they do not stay on the views.
        this.ivLeftHeadImage.setTag(null);
        this.ivLeftImage.setTag(null);
        this.ivLeftVoice.setTag(null);
        this.ivRightHeadImage.setTag(null);
        this.ivRightImage.setTag(null);
        this.ivRightVoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeftContext.setTag(null);
        this.tvLeftVoice.setTag(null);
        this.tvRightContext.setTag(null);
        this.tvRightVoice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so a row shows defaults even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so a
                // full rebind reruns every section, and it alone reaches the left-image
                // placeholder step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 2 and 23 are the myData, data and showTime properties, the same ids the setters
        // pass to notifyPropertyChanged; an unknown id returns false.
        if (18 == variableId) {
            setMyData((com.alrofen.entity.HiUserEntity) variable);
        }
        else if (2 == variableId) {
            setData((com.tencent.imsdk.v2.V2TIMMessage) variable);
        }
        else if (23 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyData(@Nullable com.alrofen.entity.HiUserEntity MyData) {
        this.mMyData = MyData;
        synchronized(this) {
            // Bit 0x1: only the right head image depends on myData, so this reruns just the 0x9
            // sections.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.tencent.imsdk.v2.V2TIMMessage Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2: the message drives both columns and their content, so this reruns every 0xa
            // section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            // Bit 0x4: only the time label's visibility depends on this value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags, so bits it adds while computing never leak into the
        // shared field.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits that a concurrent setter sets afterwards
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so every view in this pass sees the same value.
        com.alrofen.entity.HiUserEntity myData = mMyData;
        com.tencent.imsdk.v2.V2TIMMessage data = mData;
        java.lang.Boolean showTime = mShowTime;
        java.lang.String myDataAvatar = null;
        // Defaults apply when a value's input is null: false flags, element type 0 and
        // View.VISIBLE, which is 0, for each visibility.
        boolean dataIsSelf = false;
        boolean dataIsNotSelf = false;
        com.tencent.imsdk.v2.V2TIMImageElem dataImageElem = null;
        com.tencent.imsdk.v2.V2TIMTextElem dataTextElem = null;
        java.lang.String dataFaceUrl = null;
        int dataElemType = 0;
        boolean dataIsText = false;
        boolean dataIsImage = false;
        boolean dataIsSound = false;
        java.lang.String dataImageElemPath = null;
        java.lang.String dataTextElemText = null;
        java.lang.String dataImageListZeroUrl = null;
        int rightHeadVisibility = 0;
        int leftHeadVisibility = 0;
        int timeVisibility = 0;
        boolean isLeftText = false;
        boolean isLeftImage = false;
        boolean isLeftVoice = false;
        boolean isRightText = false;
        boolean isRightImage = false;
        boolean isRightVoice = false;
        int leftTextVisibility = 0;
        int leftImageVisibility = 0;
        int leftVoiceVisibility = 0;
        int rightTextVisibility = 0;
        int rightImageVisibility = 0;
        int rightVoiceVisibility = 0;

        // Runs when myData changed or on a full rebind; a null user leaves the avatar null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (myData != null) {
                    // read myData.avatar
                    myDataAvatar = myData.getAvatar();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null message every read keeps its default, so isSelf is false, the left
                // head shows, and no content type matches.
                if (data != null) {
                    // read data.isSelf
                    dataIsSelf = data.isSelf();
                    // read data.imageElem
                    dataImageElem = data.getImageElem();
                    // read data.textElem
                    dataTextElem = data.getTextElem();
                    // read data.faceUrl
                    dataFaceUrl = data.getFaceUrl();
                    // read data.elemType
                    dataElemType = data.getElemType();
                }
            // The bits ORed in here and below only record which branch each condition took; of
            // them, only 0x200000000 is tested later in this method.
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIsSelf) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read data.isSelf ? View.VISIBLE : View.GONE
                rightHeadVisibility = ((dataIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !data.isSelf
                dataIsNotSelf = !dataIsSelf;


                // read data.elemType == 3
                dataIsImage = (dataElemType) == (3);


                // read data.elemType == 4
                dataIsSound = (dataElemType) == (4);


                // read data.elemType == 1
                dataIsText = (dataElemType) == (1);
            // By now rightHeadVisibility shows the right head only for the user's own messages,
            // and element types 3, 4 and 1 set the flags named image, sound and text; any other
            // type leaves every content view hidden while a head image still shows.
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIsNotSelf) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIsImage) {
                        dirtyFlags |= 0x20000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIsSound) {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIsText) {
                        dirtyFlags |= 0x20L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x400000L;
                }
            }


                // The local path is read whenever an image element exists; it is the right image's
                // source and the left image's fallback.
                if (dataImageElem != null) {
                    // read data.imageElem.path
                    dataImageElemPath = dataImageElem.getPath();
                }


                // The text is read once and later given to both text labels; visibility decides
                // which one is seen.
                if (dataTextElem != null) {
                    // read data.textElem.text
                    dataTextElemText = dataTextElem.getText();
                }


                // read !data.isSelf ? View.VISIBLE : View.GONE
                leftHeadVisibility = ((dataIsNotSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs when showTime changed or on a full rebind; safeUnbox turns a null Boolean into
        // false, so null hides the time label.
        if ((dirtyFlags & 0xcL) != 0) {


                // read safeUnbox(showTime)
                boolean showTimeUnboxed = safeUnbox(showTime);
            if((dirtyFlags & 0xcL) != 0) {
                if(showTimeUnboxed) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }


                // read safeUnbox(showTime) ? View.VISIBLE : View.GONE
                timeVisibility = ((showTimeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A content view needs both the matching type and the matching side; for example, type 3
        // from another user makes isLeftImage true and every other flag false, so only the left
        // head and left image show.
        if ((dirtyFlags & 0xaL) != 0) {


                // read data.isText && !data.isSelf
                isLeftText = (dataIsText) && (dataIsNotSelf);


                // read data.isImage && !data.isSelf
                isLeftImage = (dataIsImage) && (dataIsNotSelf);


                // read data.isSound && data.isSelf
                isRightVoice = (dataIsSound) && (dataIsSelf);


                // read data.isText && data.isSelf
                isRightText = (dataIsText) && (dataIsSelf);


                // read data.isSound && !data.isSelf
                isLeftVoice = (dataIsSound) && (dataIsNotSelf);


                // read data.isImage && data.isSelf
                isRightImage = (dataIsImage) && (dataIsSelf);
            if((dirtyFlags & 0xaL) != 0) {
                if(isLeftText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isLeftImage) {
                        // Bit 0x200000000 is set only when isLeftImage is true, and it alone
                        // enables the image-list read below.
                        dirtyFlags |= 0x8000000L | 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isRightVoice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isRightText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isLeftVoice) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isRightImage) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // Every flag that is false maps to GONE, so on each message change exactly the
                // views for one side and one type become visible.
                leftTextVisibility = ((isLeftText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                leftImageVisibility = ((isLeftImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rightTextVisibility = ((isRightText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rightImageVisibility = ((isRightImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rightVoiceVisibility = ((isRightVoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The voice icon and voice label on each side share one visibility value and are
                // set together further down.
                leftVoiceVisibility = ((isLeftVoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads the first image-list entry only for an incoming image; a null or empty list gives
        // a null url instead of an exception.
        if ((dirtyFlags & 0x200000000L) != 0) {

                java.util.List<com.tencent.imsdk.v2.V2TIMImageElem.V2TIMImage> dataImageList = null;
                if (dataImageElem != null) {
                    // read data.imageElem.imageList
                    dataImageList = dataImageElem.getImageList();
                }
                // read data.imageElem.imageList[0]
                com.tencent.imsdk.v2.V2TIMImageElem.V2TIMImage dataImageListZero = (dataImageList) != null && !dataImageList.isEmpty() ? (dataImageList.get(0)) : (null);
                // read data.imageElem.imageList[0].url
                dataImageListZeroUrl = (dataImageListZero) != null ? (dataImageListZero.getUrl()) : (null);
        }
        // Falls back to the local path when the message is not a left image; in that case the left
        // image view is GONE anyway.
        java.lang.String leftImageUrl = null;
        if ((dirtyFlags & 0xaL) != 0) {

                // read isLeftImage ? data.imageElem.imageList[0].url : data.imageElem.path
                leftImageUrl = ((isLeftImage) ? (dataImageListZeroUrl) : (dataImageElemPath));
        }
        // Applies every message-driven value at once; mask 0xa means this runs on a message change
        // or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivLeftHeadImage.setVisibility(leftHeadVisibility);
            // The same placeholder drawable is passed as both drawable arguments of the loader for
            // the left head image.
            com.alrofen.base.BindingAdapterKt.loadImageWithPlace(this.ivLeftHeadImage, dataFaceUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLeftHeadImage.getContext(), R.drawable.icon_place_holder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLeftHeadImage.getContext(), R.drawable.icon_place_holder));
            this.ivLeftImage.setVisibility(leftImageVisibility);
            com.alrofen.base.BindingAdapterKt.loadImage(this.ivLeftImage, leftImageUrl);
            this.ivLeftVoice.setVisibility(leftVoiceVisibility);
            this.ivRightHeadImage.setVisibility(rightHeadVisibility);
            this.ivRightImage.setVisibility(rightImageVisibility);
            // The user's own images load from the local path, with null as the first drawable
            // argument, unlike the head images.
            com.alrofen.base.BindingAdapterKt.loadImageWithPlace(this.ivRightImage, dataImageElemPath, (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRightImage.getContext(), R.drawable.icon_place_holder));
            this.ivRightVoice.setVisibility(rightVoiceVisibility);
            // Both text labels always get the same text; only their visibilities differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftContext, dataTextElemText);
            this.tvLeftContext.setVisibility(leftTextVisibility);
            this.tvLeftVoice.setVisibility(leftVoiceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightContext, dataTextElemText);
            this.tvRightContext.setVisibility(rightTextVisibility);
            this.tvRightVoice.setVisibility(rightVoiceVisibility);
        }
        // Only a full rebind reaches this; it is issued after the load above, so on a full rebind
        // it is the last call made on the left image view.
        if ((dirtyFlags & 0x8L) != 0) {

            com.alrofen.base.BindingAdapterKt.loadImageWithPlace(this.ivLeftImage, (java.lang.String)null, (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLeftImage.getContext(), R.drawable.icon_place_holder));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The right head avatar comes from myData, not from the message, so changing only the
            // message does not reload it.
            com.alrofen.base.BindingAdapterKt.loadImageWithPlace(this.ivRightHeadImage, myDataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRightHeadImage.getContext(), R.drawable.icon_place_holder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRightHeadImage.getContext(), R.drawable.icon_place_holder));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visible only when showTime unboxes to true.
            this.tvTime.setVisibility(timeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myData
        flag 1 (0x2L): data
        flag 2 (0x4L): showTime
        flag 3 (0x8L): null
        flag 33 (0x200000000L): data.isImage && !data.isSelf
    flag mapping end*/
}
