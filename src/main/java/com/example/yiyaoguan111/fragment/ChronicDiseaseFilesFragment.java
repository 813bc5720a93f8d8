/*
 * Shows one chronic-disease section of a health record as a list. getInstance packs the
 * HealthRecord and a string-array resource id into the arguments, and onCreate resolves them.
 * onViewCreated builds ChronicDieaseAdapter from the record and the array rows. setData can later
 * replace both.
 */
package com.example.yiyaoguan111.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.ChronicDieaseAdapter;
import com.example.yiyaoguan111.entity.HealthRecord;

import java.util.Arrays;

/**
 * 慢病档案下的比如高血压
 */

public class ChronicDiseaseFilesFragment extends Fragment {
    /**
     * Starts empty so the adapter gets an empty row list when no arguments were supplied.
     */
    private String[] dataStrs= new String[]{};
    private Context mContext;
    private HealthRecord healthRecord;
    private ChronicDieaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            healthRecord = getArguments().getParcelable("HealthRecord");
            int arrayStrId = getArguments().getInt("arrayStrId");
            // mContext is already set here because onAttach runs before onCreate.
            dataStrs= mContext.getResources().getStringArray(arrayStrId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chronicdisease, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setData(HealthRecord healthRecord, String[] strings){
        // A null record or a null or empty array leaves the current content unchanged. This must
        // only be called after onViewCreated, where adapter is created.
        if(healthRecord != null&& strings!= null && strings.length>0 ){
            adapter.setHealthRecord(healthRecord);
            adapter.setDataList(Arrays.asList(strings));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.content_list);
        adapter = new ChronicDieaseAdapter(mContext, healthRecord);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setDataList(Arrays.asList(dataStrs));
        recyclerView.setAdapter(adapter);
    }

    public static ChronicDiseaseFilesFragment getInstance(HealthRecord healthRecord, int arrayStringId) {
        // Values travel through the arguments bundle so onCreate can read them back.
        ChronicDiseaseFilesFragment fragment = new ChronicDiseaseFilesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("HealthRecord", healthRecord);
        bundle.putInt("arrayStrId",arrayStringId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
