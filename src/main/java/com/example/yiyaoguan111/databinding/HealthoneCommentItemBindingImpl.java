/*
 * Fills one comment row from a CommentItem: the avatar image, the content, the nickname and a date
 * reformatted through MyDateUtils. setCommentItem stores the item, sets a dirty bit under the lock
 * and requests a rebind. executeBindings takes and clears the bits and, when any bit is set,
 * rewrites all four views at once. The constructor gets five views from mapBindings, none of them
 * looked up by id, and invalidates so that the first pass fills them.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.util.MyDateUtils;

public class HealthoneCommentItemBindingImpl extends HealthoneCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, none of the five views is looked up by id.
        sViewsWithIds = null;
    }

    public HealthoneCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthoneCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the parameters: content is slot 3, date is slot 4 and
        // nickname is slot 2, so these casts must track the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemRoot.setTag(null);
        this.ivAvtor.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the pass it requests finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so invalidation refreshes the item views even if no
                // item was ever set; in that case they receive null values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false without touching the binding, and a
        // value of another type fails at the cast.
        if (4 == variableId) {
            setCommentItem((com.example.yiyaoguan111.healthone.model.CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentItem(@Nullable com.example.yiyaoguan111.healthone.model.CommentItem CommentItem) {
        this.mCommentItem = CommentItem;
        synchronized(this) {
            // 0x1 also falls inside mask 0x3, so any new item, null included, refreshes all four
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a setter that runs during this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.healthone.model.CommentItem commentItem = mCommentItem;
        java.lang.String commentItemNickName = null;
        java.lang.String commentItemHeadPortrait = null;
        java.lang.String commentItemExecTime = null;
        java.lang.String commentItemContent = null;
        java.lang.String stringDateFormatCommentItemExecTimeYyyyMMDdHhMmSsMMDd = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and dateFormat is then called with a
                // null time.
                if (commentItem != null) {
                    // read commentItem.nickName
                    commentItemNickName = commentItem.getNickName();
                    // read commentItem.headPortrait
                    commentItemHeadPortrait = commentItem.getHeadPortrait();
                    // read commentItem.execTime
                    commentItemExecTime = commentItem.getExecTime();
                    // read commentItem.content
                    commentItemContent = commentItem.getContent();
                }
                // read MyDateUtils.dateFormat(commentItem.execTime,"yyyy-MM-dd HH:mm:ss", "MM-dd")
                stringDateFormatCommentItemExecTimeYyyyMMDdHhMmSsMMDd = MyDateUtils.dateFormat(commentItemExecTime,"yyyy-MM-dd HH:mm:ss", "MM-dd");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ic_default_avtor is passed to the adapter as the default drawable, alongside the
            // head portrait string.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivAvtor, commentItemHeadPortrait, com.example.yiyaoguan111.R.drawable.ic_default_avtor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, commentItemContent);
            // tvDate shows whatever MyDateUtils.dateFormat returned for execTime, given an input
            // pattern that includes the time and an output pattern of month and day only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringDateFormatCommentItemExecTimeYyyyMMDdHhMmSsMMDd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, commentItemNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
