/*
 * Shows one instruction image per row. The entity's width and height strings size the image so
 * that it spans the window width and keeps its aspect ratio, and Glide then loads the URL.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.PlanInstructionEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class OnLinePlanInstructionListHolder extends BetterViewHolder<Visitable> {

    private ImageView instructionImg;

    public OnLinePlanInstructionListHolder(View itemView) {
        super(itemView);
        instructionImg = itemView.findViewById(R.id.iv_instruction);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        PlanInstructionEntity entity = (PlanInstructionEntity) visitable;
        //根据实例合理设置图片大小
        ViewGroup.LayoutParams linearParams = instructionImg.getLayoutParams();
        // The height is scaled from the computed width. For a 750 by 1500 image and a width of
        // 1080, the height is 1080 * 1500 / 750 = 2160. The math runs in double and is truncated
        // once by the int cast. If either string fails to parse, the exception is printed, the
        // params keep their earlier size and the image still loads below.
        try {
            double width = Double.parseDouble(entity.getWidth());
            double height = Double.parseDouble(entity.getHeight());
            linearParams.width = ActivityUtil.getWindowsWidthAndHeight(ActivityUtil.getActivityFromView(instructionImg), "W");
            linearParams.height = (int) (linearParams.width * height / width);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 is passed as the placeholder argument, where other holders pass a drawable id.
        GlideLoadUtils.getInstance().glideLoad(instructionImg.getContext(), entity.getImgUrl(), instructionImg, -1);
    }
}
