/*
 * Shows one article entry: its image and its title. setEntity or setVariable(9, ...) stores the
 * ArticleList, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, reads the image path and title, puts a
 * fixed base URL in front of the image path, and writes both to the views when either bit is set.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemNewhomeListBindingImpl extends ItemNewhomeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tag label is found by id, in slot 3. The root, title and image fill slots 0, 1
        // and 2 through their binding tags.
        sViewsWithIds.put(R.id.tv_tag_consult, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNewhomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indices 0 to 3 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));    }
    private ItemNewhomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find these views. tvTagConsult was found by id and is never
        // given data here.
        this.ivConsultImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConsultTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the title and image are set even before an entity arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; executeBindings treats it the same as 0x1
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 9: id of the entity variable
        if (9 == variableId) {
            setEntity((com.example.yiyaoguan111.fragment.newhome.model.ArticleList) variable);
        }
        else {
            // An unknown id returns false and leaves mEntity unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.example.yiyaoguan111.fragment.newhome.model.ArticleList Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Marks the entity as changed before notifying id 9 and scheduling the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityArticleImage = null;
        java.lang.String entityTitleJavaLangString = null;
        com.example.yiyaoguan111.fragment.newhome.model.ArticleList entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both values stay null: the title is set to null, and the
                // image URL becomes the base URL followed by "null".
                if (entity != null) {
                    // read entity.articleImage
                    entityArticleImage = entity.getArticleImage();
                    // read entity.title
                    entityTitleJavaLangString = entity.getTitle();
                }


                // read image base url + (entity.articleImage)
                entityArticleImage = "https://img.drugstore.example/" + (entityArticleImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the full URL string, never the bare path.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImage(this.ivConsultImg, entityArticleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsultTitle, entityTitleJavaLangString);
        }
    }
}
