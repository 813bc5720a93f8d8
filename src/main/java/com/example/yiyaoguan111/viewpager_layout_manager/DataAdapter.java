/*
 * Supplies a plan's goods cards to a RecyclerView and builds each card in code: a white rounded
 * card 140dp wide holding a 110dp square image and a one-line title. setGoodList replaces the
 * whole list and redraws every card. A click on a card reports the card's current adapter position
 * to the listener, if one is set.
 */
package com.example.yiyaoguan111.viewpager_layout_manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods cards of a plan for the StackLayoutManager: the goods image with its title (the view
 * with id title, shown by the layout manager on the focused card only). With showWeight the title
 * starts with the goods' role in the prescription (君, 臣, 佐, 使).
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.CardHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Indexed by the good's weight parsed as an int, so only weights 0 to 3 show a role.
     */
    private static final String[] WEIGHTS = {"君", "臣", "佐", "使"};

    /**
     * Never null: setGoodList turns a null list into an empty one, so getItemCount and
     * onBindViewHolder need no null check.
     */
    private List<GetHealthPLanDetailEntity.OnLinePlanGood> goodList = new ArrayList<>();
    private boolean showWeight;
    private OnItemClickListener onItemClickListener;

    public void setGoodList(List<GetHealthPLanDetailEntity.OnLinePlanGood> goodList, boolean showWeight) {
        this.goodList = goodList == null ? new ArrayList<GetHealthPLanDetailEntity.OnLinePlanGood>() : goodList;
        this.showWeight = showWeight;
        notifyDataSetChanged();
    }

    public List<GetHealthPLanDetailEntity.OnLinePlanGood> getGoodList() {
        return goodList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        CardHolder(View itemView, ImageView image, TextView title) {
            super(itemView);
            this.image = image;
            this.title = title;
        }
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Sizes are given in dp and multiplied by density; at density 3 the card is 420px wide,
        // the image 330px and the padding 24px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        // The stroke is one dp, truncated to whole pixels; for example, density 2.75 gives 2px.
        bg.setStroke((int) density, 0xFFEEEEEE);
        card.setBackground(bg);
        int pad = (int) (8 * density);
        card.setPadding(pad, pad, pad, pad);
        card.setLayoutParams(new RecyclerView.LayoutParams((int) (140 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(image, new LinearLayout.LayoutParams((int) (110 * density), (int) (110 * density)));
        TextView title = new TextView(context);
        // The title is given the id title so it can be found by id, and it starts INVISIBLE, which
        // keeps its space so a card's height does not change when the title appears.
        title.setId(R.id.title);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setSingleLine();
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad / 2, 0, 0);
        title.setVisibility(View.INVISIBLE);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(card, image, title);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardHolder holder, int position) {
        GetHealthPLanDetailEntity.OnLinePlanGood good = goodList.get(position);
        GlideLoadUtils.getInstance().glideLoad(holder.image.getContext(), good.getGoodsImg(), holder.image, -1);
        String name = good.getGoodsName() == null ? "" : good.getGoodsName();
        String weight = "";
        if (showWeight) {
            try {
                // A weight of "1" gives the prefix "臣 ". A null, non-numeric or out-of-range
                // weight gives no prefix, since parseInt(null) also throws NumberFormatException.
                int index = Integer.parseInt(good.getWeight());
                if (index >= 0 && index < WEIGHTS.length) weight = WEIGHTS[index] + " ";
            } catch (NumberFormatException ignored) {
                // No role shown for an unreadable weight.
            }
        }
        holder.title.setText(weight + name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens instead of captured at bind, so it
                // stays right after items move; NO_POSITION, reported while the holder is being
                // removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodList.size();
    }
}
