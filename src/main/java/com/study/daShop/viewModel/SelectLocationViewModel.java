/*
 * Loads the city list from the bundled city.csv asset into two lists when initObserver runs; it
 * makes no requests.
 */
package com.study.daShop.viewModel;

import com.study.daShop.adapter.data.SelectCityModel;
import com.study.daShop.ui.activity.home.SelectLocationActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectLocationViewModel extends BaseViewModel<SelectLocationActivity> {


    private static final int SELECT_PERMISSION = 0x110;


    /**
     * Both lists are filled from the same lines, so they always end with the same size.
     */
    public List<SelectCityModel> allDatas = new ArrayList<>();
    public List<SelectCityModel> datas = new ArrayList<>();

    @Override
    protected void initObserver() {

        getFromAssets("city.csv");
    }

    public void getFromAssets(String fileName) {
        try {
            // The asset is read as UTF-8; any exception is printed and leaves the lines read so
            // far in both lists.
            InputStreamReader inputReader = new InputStreamReader(owner.getResources().getAssets().open(fileName), "utf-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            int index = 1;
            while ((line = bufReader.readLine()) != null) {
                datas.add(new SelectCityModel(line, index++));
                allDatas.add(new SelectCityModel(line, index++));
                LogUtil.v("读取：" + line);
            }
            inputReader.close();
            bufReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
