/*
 * Resolves the video-call views into fields, then copies DocInfo values into five of them on each
 * binding pass. The long bit set mDirtyFlags is guarded by a lock on this object and shared by
 * setDocInfo, invalidateAll, hasPendingBindings and executeBindings. Setters only OR in a bit and
 * call requestRebind. executeBindings takes and clears the bits at once and then writes ivDoc,
 * tvDocName, tvLocalAccount, tvRealName and tvTitle. Unlike the audio binding, it loads the head
 * image only into ivDoc and writes the doctor name into two text views.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class TeamAvchatVideoLayoutBindingImpl extends TeamAvchatVideoLayoutBinding {

    /**
     * Null because the layout includes no other layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table for views that have an id but no expression; it fills slots 6 to 27, while slot 0
     * is the root and slots 1 to 5 are the tagged, bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Top ConstraintLayout from slot 0; it is kept so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_root, 6);
        sViewsWithIds.put(R.id.big_cover_avtor, 7);
        sViewsWithIds.put(R.id.big_render, 8);
        sViewsWithIds.put(R.id.small_cover, 9);
        sViewsWithIds.put(R.id.small_render, 10);
        sViewsWithIds.put(R.id.small_colver_avator, 11);
        sViewsWithIds.put(R.id.fake_status_bar, 12);
        sViewsWithIds.put(R.id.iv_zoom_out, 13);
        sViewsWithIds.put(R.id.tv_count_time_down, 14);
        sViewsWithIds.put(R.id.group_doc, 15);
        sViewsWithIds.put(R.id.iv_audio_audio, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.ll_audio, 18);
        sViewsWithIds.put(R.id.clip_image, 19);
        sViewsWithIds.put(R.id.iv_local_audio, 20);
        sViewsWithIds.put(R.id.tv_new_msg, 21);
        sViewsWithIds.put(R.id.ll_video_control, 22);
        sViewsWithIds.put(R.id.btn_audio_mute, 23);
        sViewsWithIds.put(R.id.btn_audio_speaker, 24);
        sViewsWithIds.put(R.id.btn_video_camera, 25);
        sViewsWithIds.put(R.id.btn_video_hangup, 26);
        sViewsWithIds.put(R.id.btn_switch_camera, 27);
    }

    // dirty flags: 0x1 docInfo changed, 0x2 full rebind requested
    private long mDirtyFlags = -1L;

    public TeamAvchatVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: 1 root plus 5 tagged views plus the 22 id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private TeamAvchatVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bigCoverAvtor comes
        // from slot 7, ivDoc from slot 1 and videoRoot from slot 6. Each cast must match the view
        // type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.netease.lava.nertc.sdk.video.NERtcTextureView) bindings[8]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.example.yiyaoguan111.teamchat.ui.ScrollInWindowFrameLayout) bindings[9]
            , (com.netease.lava.nertc.sdk.video.NERtcTextureView) bindings[10]
            , (android.widget.Chronometer) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (com.example.yiyaoguan111.teamchat.ui.WaitView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Only the five tagged views and the root lose the tag that mapping used; bigCoverAvtor is
        // id-only here, so it gets no such call.
        this.ivDoc.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDocName.setTag(null);
        this.tvLocalAccount.setTag(null);
        this.tvRealName.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so that later lookups through bind or
        // DataBindingUtil.getBinding return this instance.
        setRootTag(root);
        // Queues the first pass, so the views get their defaults right away: with docInfo null,
        // the title takes the second string, both name views get null and ivDoc gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; any pending 0x1 bit is dropped, but 0x2
                // alone passes the 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as -1 and the constructor sets them to 0x2; only executeBindings
            // brings them to zero, so this reports false only after a pass with no setter since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by number. Only id 8, the id that setDocInfo passes to
     * notifyPropertyChanged, is handled; other ids return false and change nothing, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setDocInfo((com.example.yiyaoguan111.entity.DocInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocInfo(@Nullable com.example.yiyaoguan111.entity.DocInfo DocInfo) {
        // The field is written before the dirty bit, so the pass that follows sees the new value;
        // only the flag update is locked.
        this.mDocInfo = DocInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs while views are being
        // written leaves a new bit for a following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String docInfoDocName = null;
        java.lang.String docInfoDocTitle = null;
        java.lang.String docInfoDocHeadImg = null;
        java.lang.String tvTitleAndroidStringMainDoctorAndroidStringTimeDoctor = null;
        java.lang.String docInfoRealNameNo = null;
        java.lang.String tvRealNameAndroidStringCertifiedRealName = null;
        boolean docInfoDocTitleToStringEquals1 = false;
        // Read once into a local, so every view written in this pass comes from the same DocInfo
        // even if the field is replaced meanwhile.
        com.example.yiyaoguan111.entity.DocInfo docInfo = mDocInfo;

        // The mask 0x3 accepts either the 0x1 bit from setDocInfo or the 0x2 bit from
        // invalidateAll, and both cases take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With docInfo null, all four strings stay null, and the code below still runs and
                // writes those nulls.
                if (docInfo != null) {
                    // read docInfo.docName
                    docInfoDocName = docInfo.getDocName();
                    // read docInfo.docTitle
                    docInfoDocTitle = docInfo.getDocTitle();
                    // read docInfo.docHeadImg
                    docInfoDocHeadImg = docInfo.getDocHeadImg();
                    // read docInfo.realNameNo
                    docInfoRealNameNo = docInfo.getRealNameNo();
                }


                // A null title skips equals and keeps the flag false; the test is exact, so only
                // "1" selects the first title string, while "1 " or "01" select the second.
                if (docInfoDocTitle != null) {
                    // read docInfo.docTitle.equals("1")
                    docInfoDocTitleToStringEquals1 = docInfoDocTitle.equals("1");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(docInfoDocTitleToStringEquals1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // title text depends on whether docTitle is "1"
        tvTitleAndroidStringMainDoctorAndroidStringTimeDoctor = ((docInfoDocTitleToStringEquals1) ? ("\u4e3b\u6cbb\u533b\u5e08") : ("\u836f\u5e08"));
        // Joins the prefix, a space and realNameNo; a null realNameNo becomes the text null
        // through Java concatenation, while a value of 7 gives the prefix, a space and 7.
        tvRealNameAndroidStringCertifiedRealName = "\u5df2\u5b9e\u540d " + docInfoRealNameNo;
        }
        // All five bound views are written together, so they always show values from the same
        // DocInfo snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivDoc, docInfoDocHeadImg, R.drawable.ic_default_doc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocName, docInfoDocName);
            // The same docName that fills tvDocName also fills tvLocalAccount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalAccount, docInfoDocName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, tvRealNameAndroidStringCertifiedRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringMainDoctorAndroidStringTimeDoctor);
        }
    }
}
