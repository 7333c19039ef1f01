/*
 * Holds login and location state in one lazily created instance and mirrors each value into
 * SPUtils storage: token, login info, city data, location data and city name. The token getter and
 * the three model getters read the in-memory field first and fall back to stored text only while
 * it is null. Each setter updates memory and storage together. The static login check and city
 * code helpers read through the same instance. loginOut resets the token and login info before
 * wiping storage.
 */
package com.study.daShop.httpdata;

import android.text.TextUtils;

import com.study.daShop.httpdata.model.AreaLocationModel;
import com.study.daShop.httpdata.model.LocationModel;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.SPUtils;

public class AppUserUtil {
    private static String defCityId = "1279632818661495293";
    private static AppUserUtil instance;

    private String token = null;
    private LoginInfoModel loginInfoModel;
    private LocationModel locationModel;
    private AreaLocationModel cityData = null;

    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String LOCATION_DATA = "LOCATION_DATA";
    private static final String CITY_DATA = "CITY_DATA";
    private static final String LOGIN_INFO = "LOGIN_INFO";
    public static final String CITY_NAME = "cityName";
    private String cityName;

    /**
     * Lazy singleton without synchronisation, so two threads entering at once can each build an
     * instance with its own cached fields.
     */
    public static AppUserUtil getInstance() {
        if (instance == null) {
            instance = new AppUserUtil();
        }
        return instance;
    }

    /**
     * Reads storage only while the field is null. A missing stored token becomes an empty string,
     * so later calls return empty rather than null and skip storage.
     */
    public String getToken() {
        if (token == null) {
            token = SPUtils.getString(USER_TOKEN);
            LogUtil.v("加载缓存token");
            if (token == null) {
                token = "";
            }
        }
        return token;
    }

    /**
     * Writes through to storage. Passing null, as loginOut does, clears the field, so the next
     * getToken goes back to storage.
     */
    public void setToken(String token) {
        LogUtil.v("更新token");
        this.token = token;
        SPUtils.putString(USER_TOKEN, token);
    }


    /**
     * Login is judged only by the presence of login info, not by a token.
     */
    public static boolean isLogin() {
        return getInstance().getLoginInfoModel() != null;
    }

    public void loginOut() {
        setToken(null);
        setLoginInfoModel(null);
        // Wipes every stored key, including city and location data. The cityData and locationModel
        // fields are not reset, though, so they stay cached in this instance.
        SPUtils.clear();
    }

    public Long getUserId() {
        LoginInfoModel info = getLoginInfoModel();
        if (info == null) {
            return null;
        }
        return info.getUserId();
    }


    public LoginInfoModel getLoginInfoModel() {
        if (loginInfoModel == null) {
            String info = SPUtils.getString(LOGIN_INFO);
            if (!TextUtils.isEmpty(info)) {
                try {
                    // A parse failure is swallowed and leaves the field null, so the next call
                    // retries parsing the same stored text.
                    loginInfoModel = JsonUtil.jsonToBean(LoginInfoModel.class, info);
                } catch (Exception e) {

                }
            }
        }
        return loginInfoModel;
    }

    public void setLoginInfoModel(LoginInfoModel loginInfoModel) {
        this.loginInfoModel = loginInfoModel;
        if (loginInfoModel == null) {
            // Stores an empty string rather than removing the key; the getter's isEmpty check
            // treats that as absent.
            SPUtils.putString(LOGIN_INFO, "");
        } else {
            SPUtils.putString(LOGIN_INFO, JsonUtil.beanToJson(loginInfoModel));
        }
    }


    public AreaLocationModel getCityData() {
        if (cityData == null) {
            String info = SPUtils.getString(CITY_DATA);
            if (!TextUtils.isEmpty(info)) {
                try {
                    cityData = JsonUtil.jsonToBean(AreaLocationModel.class, info);

                } catch (Exception e) {

                }
            }
        }
        return cityData;
    }

    public void setCityData(AreaLocationModel cityData) {
        this.cityData = cityData;
        if (cityData == null) {
            SPUtils.putString(CITY_DATA, "");
        } else {
            SPUtils.putString(CITY_DATA, JsonUtil.beanToJson(cityData));
        }
    }

    public LocationModel getLocationData() {
        if (locationModel == null) {
            String info = SPUtils.getString(LOCATION_DATA);
            if (!TextUtils.isEmpty(info)) {
                try {
                    locationModel = JsonUtil.jsonToBean(LocationModel.class, info);

                } catch (Exception e) {

                }
            }
        }
        return locationModel;
    }

    public void setLocationData(LocationModel locationModel) {
        this.locationModel = locationModel;
        if (locationModel == null) {
            SPUtils.putString(LOCATION_DATA, "");
        } else {
            SPUtils.putString(LOCATION_DATA, JsonUtil.beanToJson(locationModel));
        }
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
        SPUtils.putString(CITY_NAME, cityName);
    }

    public String getCityName() {
        // Reads storage, passing the in-memory name as the fallback argument.
        return SPUtils.getString(CITY_NAME, cityName);
    }

    public static String getCityCode() {
        AreaLocationModel city = getInstance().getCityData();
        if (city != null) {
            return city.getId();
        }
        // Without city data the fixed defCityId is returned instead of a city id.
        return defCityId;
    }


    /**
     * True only for 506 or 509; any other code gives false, including every HttpCode value.
     */
    public static boolean isLoginOutCode(int code) {
        return code == 506 || code == 509;

    }

}
