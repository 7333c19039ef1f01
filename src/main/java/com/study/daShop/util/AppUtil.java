/*
 * Keeps the user's current role, student or teacher, in SPUtils under the key APP_TYPE. It offers
 * setters to switch the role and checks that compare the stored value against TYPE_STU and
 * TYPE_TEACHER.
 */
package com.study.daShop.util;

import com.study.daShop.httpdata.AppUserUtil;
import com.solvitor.commonlib.util.SPUtils;

/**
 * App的辅助类
 */

public class AppUtil {

	private static AppUtil self;
	public static final int TYPE_STU = 0;//学生身份
	public static final int TYPE_TEACHER = 1;//老师身份

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static AppUtil get(){
		if( self == null ){
			self = new AppUtil();
		}
		return self;
	}
	
	private int type;

	public int getType(){
		// Falls back to TYPE_STU when no role has been stored yet.
		return SPUtils.getInt("APP_TYPE", TYPE_STU);
	}

	/**
	 * 设置模式
	 * @param type
	 */
	public void setType(int type){
		SPUtils.putInt("APP_TYPE", type);
	}

	/**
	 * 转为学生身份
	 */
	public void changeStuType(){
		setType(AppUtil.TYPE_STU);
	}

	/**
	 * 转为教师身份
	 */
	public void changeTeacherType(){
		setType(AppUtil.TYPE_TEACHER);
	}

	/**
	 * 是否是学生身份
	 * @return
	 */
	public boolean isStuType(){
		// A logged-out user counts as a student whatever is stored, while isTeacherType skips this
		// check and reads the stored value only.
		if (!AppUserUtil.isLogin()) {
			return true;
		}
		return getType() == TYPE_STU;
	}

	/**
	 * 是否是老师身份的
	 * @return
	 */
	public boolean isTeacherType(){
		return getType() == TYPE_TEACHER;
	}
}
