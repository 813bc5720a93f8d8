/*
 * Shows the payment methods as rows in activity_jiusuan_paytype_item that show only each method's
 * name. The list comes from the constructor or from setPaymethodListEntityList, and the setter
 * does not refresh the list itself.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.PaymethodListEntity;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty so the single-argument constructor yields an adapter with no rows.
     */
    private List<PaymethodListEntity> paymethodListEntityList = new ArrayList<>();

    public PayTypeAdapter(Context context) {
        this.context = context;
    }

    public PayTypeAdapter(List<PaymethodListEntity> paymethodListEntities, Context context) {
        paymethodListEntityList = paymethodListEntities;
        this.context = context;
    }

    public List<PaymethodListEntity> getPaymethodListEntityList() {
        return paymethodListEntityList;
    }

    public void setPaymethodListEntityList(List<PaymethodListEntity> paymethodListEntityList) {
        this.paymethodListEntityList = paymethodListEntityList;
    }

    @Override
    public int getCount() {
        return paymethodListEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return paymethodListEntityList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // Views are looked up once per inflated row and kept in the tag; recycled rows only get
        // their text reset.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=View.inflate(context,R.layout.activity_jiusuan_paytype_item,null);
            viewHolder.tv_pay_name=(TextView)convertView.findViewById(R.id.tv_pay_name);

            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // The name is set on every bind, so a recycled row shows the current method.
        viewHolder.tv_pay_name.setText(paymethodListEntityList.get(position).getName());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder{
        private TextView tv_pay_name;
    }
}
