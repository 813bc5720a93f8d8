/*
 * Pushes a TopNewsItem into the star item layout. The image view gets the item's main image, and a
 * text view is shown only for newsType 1 and is given the duration. setItem records a dirty bit
 * and asks for a rebind; executeBindings later reads the item, works out the URL and visibility,
 * and calls the shared adapters. mDirtyFlags is the state shared by these paths, and it is guarded
 * by this object's monitor.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemHealthoneStarBindingImpl extends ItemHealthoneStarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHealthoneStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped from the layout, with the root at 0, the image at 1 and the text
        // at 2; no id lookups or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHealthoneStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, then setRootTag stores this
        // binding on the root so a later bind can find it.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it replaces the all-ones start value, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Only variable id 25 is accepted, and it goes to setItem; any other id returns false so
        // the caller knows nothing was applied, and a wrong object type throws ClassCastException.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.topnews.bean.TopNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.yiyaoguan111.topnews.bean.TopNewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; observers of property 25 are notified before a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringItemGetMainImageUrl = null;
        com.example.yiyaoguan111.topnews.bean.TopNewsItem item = mItem;
        boolean itemNewsTypeInt1 = false;
        int itemNewsType = 0;
        int itemNewsTypeInt1Int0Int8 = 0;
        long itemDuration = 0;
        boolean javaLangStringGetMainImageUrlStartsWithHttp = false;
        java.lang.String itemMainImageUrl = null;

        // Mask 0x3 covers both the item-changed bit and the full-rebind bit. With a null item the
        // defaults stay: newsType 0, duration 0 and no URL.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.newsType
                    itemNewsType = item.getNewsType();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.mainImageUrl
                    itemMainImageUrl = item.getMainImageUrl();
                }

                // read item.newsType == 1
                itemNewsTypeInt1 = (itemNewsType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNewsTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (itemMainImageUrl != null) {
                    // read item.getMainImageUrl().startsWith("http")
                    javaLangStringGetMainImageUrlStartsWithHttp = itemMainImageUrl.startsWith("http");
                }
                // read item.newsType == 1 ? 0 : 8
                itemNewsTypeInt1Int0Int8 = ((itemNewsTypeInt1) ? (0) : (8));
            // Bit 0x4 selects the prefixed URL below and 0x8 the URL as given, so the string
            // concatenation runs only when it is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringGetMainImageUrlStartsWithHttp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, a mainImageUrl of images/a.jpg becomes the fixed host prefix followed by
        // images/a.jpg, while a value starting with http skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
                // relative image paths are resolved against the image host
                javaLangStringItemGetMainImageUrl = ("https://img.imagehost.example/") + (itemMainImageUrl);
        }

        // The final URL is the raw value when it already starts with http, and otherwise the
        // prefixed string built above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.mainImageUrl.startsWith("http") ? item.mainImageUrl : image host + item.mainImageUrl
                javaLangStringItemGetMainImageUrl = ((javaLangStringGetMainImageUrlStartsWithHttp) ? (itemMainImageUrl) : (javaLangStringItemGetMainImageUrl));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageWithDefault receives R.drawable.jiazaiditufang as its fallback resource
            // together with the URL.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivImg, javaLangStringItemGetMainImageUrl, R.drawable.jiazaiditufang);
            // Visibility is 0 (VISIBLE) when newsType is 1 and 8 (GONE) for any other value, so
            // the text view takes space only for that type; handleVideoTime still receives the
            // duration either way.
            this.mboundView2.setVisibility(itemNewsTypeInt1Int0Int8);

            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleVideoTime(this.mboundView2, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
