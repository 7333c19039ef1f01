/*
 * Shows a read-only list of chosen class times that another screen hands over through start. start
 * serializes the list to a JSON extra and passes the class duration as an int. initView parses the
 * JSON back into datas and gives the list and the duration to ShowSelectUpClassTimeAdapter.
 */
package com.study.daShop.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.adapter.ShowSelectUpClassTimeAdapter;
import com.study.daShop.adapter.data.SelectDateData;
import com.study.daShop.ui.DefActivity;
import com.solvitor.commonlib.http.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ShowSelectUpClassTimeListActivity extends DefActivity{

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Created eagerly, so the adapter always gets a non-null list even when the extra is missing
     * or does not parse.
     */
    private List<SelectDateData> datas = new ArrayList<>();

    private ShowSelectUpClassTimeAdapter adapter;

    private int classDurationTime;

    @Override
    public int getLayout() {
        return R.layout.activity_show_select_up_class_time_list;
    }

    @Override
    public void initView() {
        String time = getIntent().getStringExtra("TIME");
        // Defaults to 0 when the caller did not supply a duration.
        int durationTime = getIntent().getIntExtra("classDurationTime",0);
        // A missing or empty extra skips parsing, and a null parse result adds nothing, so either
        // case shows an empty list.
        if(!TextUtils.isEmpty(time)){
            List<SelectDateData> list= JsonUtil.jsonToList(SelectDateData.class,time);
            if(list!=null){
                datas.addAll(list);
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ShowSelectUpClassTimeAdapter(datas);
        // Set before setAdapter, so the first bind of the rows already sees the duration.
        adapter.classDurationTime = durationTime;
        recyclerView.setAdapter(adapter);
    }


    public static void start(Context context,List<SelectDateData> listTime,int classDurationTime){
        Intent intent=new Intent(context,ShowSelectUpClassTimeListActivity.class);
        // The list travels as a JSON string; initView reads it back with JsonUtil.jsonToList.
        intent.putExtra("TIME",JsonUtil.beanToJson(listTime));
        intent.putExtra("classDurationTime",classDurationTime);
        context.startActivity(intent);
    }
}
