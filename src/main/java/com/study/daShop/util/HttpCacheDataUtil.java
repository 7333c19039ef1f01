/*
 * Keeps the app's area list and category tree in memory and stores them in ACache as JSON, so they
 * can be restored on a later launch. Callers share one instance through getSelf, which creates it
 * on first use, and setSelf can replace that instance. Each save method turns a list into JSON on
 * a new background thread and stores it under a fixed key. initCache reads both keys back on
 * another background thread, parses them, and refills the in-memory lists. Because these steps run
 * on their own threads, a getter called right after initCache may still return the lists as they
 * were before loading.
 */
package com.study.daShop.util;

import android.content.Context;
import android.text.TextUtils;

import com.study.daShop.httpdata.model.AreaModel;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.ACache;

import java.util.ArrayList;
import java.util.List;

public class HttpCacheDataUtil {

    /**
     * Cache keys shared by the save methods and initCache; each value is read back only under the
     * key it was written with.
     */
    public static final String AREA_LIST = "AREA_LIST";
    public static final String COURSE_TYPE_LIST = "COURSE_TYPE_LIST";

    private static HttpCacheDataUtil self;

    /**
     * Starts as an empty list, so the getters return an empty list rather than null until a cache
     * load or a setter fills it. A setter can still install null, which initCache then replaces
     * with a new list.
     */
    private List<CategoryTreeModel> categoryOptionsItems = new ArrayList<>();
    private List<AreaModel> areaList = new ArrayList<>();

    public static HttpCacheDataUtil getSelf() {
        if (null == self)
            self = new HttpCacheDataUtil();
        return self;
    }

    public List<CategoryTreeModel> getCategoryOptionsItems() {
        return categoryOptionsItems;
    }

    public void setCategoryOptionsItems(List<CategoryTreeModel> categoryOptionsItems) {
        this.categoryOptionsItems = categoryOptionsItems;
    }

    public static void setSelf(HttpCacheDataUtil self) {
        HttpCacheDataUtil.self = self;
    }

    public List<AreaModel> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaModel> areaList) {
        this.areaList = areaList;
    }

    /**
     * Returns at once; the JSON conversion and the disk write happen on a new thread, and nothing
     * reports whether the write succeeded.
     */
    public void saveAreaCache(final Context context, final List<AreaModel> areaList){
        new Thread(){
            @Override
            public void run() {
                super.run();
                ACache.get(context).put(AREA_LIST,JsonUtil.beanToJson(areaList));
            }
        }.start();
    }

    public void saveTypeCache(final Context context, final List<CategoryTreeModel> typeList){
        new Thread(){
            @Override
            public void run() {
                super.run();
                ACache.get(context).put(COURSE_TYPE_LIST,JsonUtil.beanToJson(typeList));
            }
        }.start();
    }

    public void initCache(final Context context){
        new Thread(){
            @Override
            public void run() {
                super.run();
                // 地址
                String jsonAreaList = ACache.get(context).getAsString(AREA_LIST);
                // A missing or empty cache entry leaves the in-memory list untouched, so data set
                // earlier through setAreaList is kept.
                if(!TextUtils.isEmpty(jsonAreaList)){
                    List<AreaModel> areaList = JsonUtil.jsonToList(AreaModel.class,jsonAreaList);
                    if (areaList != null && areaList.size() > 0){
                        // Clears and refills the existing list instead of assigning the parsed
                        // one, so a caller already holding the list from getAreaList sees the
                        // restored entries. A parsed list that is null or empty is ignored and the
                        // current contents stay.
                        if(HttpCacheDataUtil.this.areaList != null){
                            HttpCacheDataUtil.this.areaList.clear();
                        }else{
                            HttpCacheDataUtil.this.areaList = new ArrayList<>();
                        }
                        LogUtil.v("初始化缓存 地区:" + areaList.size());
                        HttpCacheDataUtil.this.areaList.addAll(areaList);
                    }
                }
                // 类型
                String typeList = ACache.get(context).getAsString(COURSE_TYPE_LIST);
                // Same steps as the area block: only a non-empty parsed list replaces the category
                // contents, and it does so in place.
                if(!TextUtils.isEmpty(typeList)){
                    List<CategoryTreeModel> courseTypeList = JsonUtil.jsonToList(CategoryTreeModel.class,typeList);
                    if (courseTypeList != null && courseTypeList.size() > 0){
                        if(HttpCacheDataUtil.this.categoryOptionsItems != null){
                            HttpCacheDataUtil.this.categoryOptionsItems.clear();
                        }else{
                            HttpCacheDataUtil.this.categoryOptionsItems = new ArrayList<>();
                        }
                        LogUtil.v("初始化缓存 类型:" + courseTypeList.size());
                        HttpCacheDataUtil.this.categoryOptionsItems.addAll(courseTypeList);
                    }
                }
            }
        }.start();
    }
}
