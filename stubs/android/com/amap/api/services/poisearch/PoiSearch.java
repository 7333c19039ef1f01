// Stand-in for AMap's search SDK PoiSearch (its POI search needs AMap's servers): searches the app's local place
// list, assets/poi.csv (lines "name,address,city,latitude,longitude"), for names or addresses holding the keyword in
// the query's city, one page at a time, and reports the page on the main thread with AMap's success code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(() -> {
            ArrayList<PoiItem> found = new ArrayList<>();
            int code = 1000;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("poi.csv"), "UTF-8"))) {
                int skip = query.pageNum * query.pageSize;
                for (String line; (line = in.readLine()) != null && found.size() < query.pageSize; ) {
                    String[] f = line.split(",");
                    if (f.length < 5 || !inCity(f[2]) || !(f[0].contains(query.keyWord) || f[1].contains(query.keyWord))) {
                        continue;
                    }
                    if (skip-- > 0) {
                        continue;
                    }
                    found.add(new PoiItem(f[0], f[1], new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4]))));
                }
            } catch (IOException e) {
                code = 1806;
            }
            PoiResult result = new PoiResult(query, found);
            int rCode = code;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(result, rCode);
                }
            });
        }).start();
    }

    private boolean inCity(String city) {
        return query.city == null || query.city.isEmpty() || city.contains(query.city) || query.city.contains(city);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyWord;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The type argument is ignored in this stub, so any category matches, unlike AMap's
         * search, which limits results to the POI category it names.
         */
        public Query(String keyWord, String type, String city) {
            this.keyWord = keyWord == null ? "" : keyWord;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }
}
