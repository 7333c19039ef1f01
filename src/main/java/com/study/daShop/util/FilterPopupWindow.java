/*
 * Builds four full-width filter popups that drop down under an anchor view: region, sort order,
 * teaching method with a price range, and a three-level course category picker. They all share one
 * static PopupWindow and activity. Each show call first dismisses whatever is open, so no more
 * than one of these popups is ever showing. Choices go back through the listener interfaces at the
 * end. Apart from the region popup, each popup closes itself after a choice or a touch on its
 * viewBg. The category picker keeps its current level lists and clicked positions in static fields
 * between clicks.
 */
package com.study.daShop.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.daShop.R;
import com.study.daShop.adapter.CourseCategoryAdapter;
import com.study.daShop.httpdata.model.CategoryTreeModel;
import com.study.daShop.view.SelectAreaView;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow {

    /**
     * Replaced by every show call; used for inflating layouts and for hiding the keyboard.
     */
    private static Activity mActivity;
    /**
     * Holds only the most recently built popup; dismissPopupWindow acts on it alone.
     */
    private static PopupWindow popupWindow;
    private static List<CategoryTreeModel> secondCategoryTreeList;//二级分类列表
    private static List<CategoryTreeModel> thirdLevelCategoryTreeList;//三级分类列表
    /**
     * Cleared and refilled with the three views of the newest other-filter popup, so
     * setTeachTypeStatus never touches an older popup's views.
     */
    private static List<TextView> teachingMethodsView;//授课方式参数
    private static int firstLevelPosition; //一级分类选中
    private static int secondLevelPosition;//二级分类选中
    private static int thirdLevelPosition; //三级分类选中

    /**
     * 地区选择弹窗
     * @param activity
     * @param view
     */
    public static void showRegionPopupWindow(Activity activity, View view, OnRegionListener listener) {
        // Nothing in this method closes the region popup: a pick only calls the listener. It
        // closes through dismissPopupWindow or the next show call.
        dismissPopupWindow();
        mActivity = activity;
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.layout_region_view, null);
        popupWindow.setContentView(popupView);
        SelectAreaView areaView = popupView.findViewById(R.id.areaView);
        areaView.setOnSelectAreaListener((areaId, areaName) -> {
            if (listener != null) {
                listener.onSelectRegion(areaId, areaName);
            }
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * 排序方式选择弹窗
     * @param activity
     * @param view
     */
    public static void showSortPopupWindow(Activity activity, View view, String sort, OnSortListener listener) {
        dismissPopupWindow();
        mActivity = activity;
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.layout_sort_view, null);
        popupWindow.setContentView(popupView);
        FrameLayout flSort = popupView.findViewById(R.id.flSort);
        TextView tvSort = popupView.findViewById(R.id.tvSort);
        ImageView ivSortSelect = popupView.findViewById(R.id.ivSortSelect);
        FrameLayout flPriceFirst = popupView.findViewById(R.id.flPriceFirst);
        TextView tvPriceFirst = popupView.findViewById(R.id.tvPriceFirst);
        ImageView ivPriceSelect = popupView.findViewById(R.id.ivPriceSelect);
        View viewBg = popupView.findViewById(R.id.viewBg);
        // Compares the caller's sort text with the first option's displayed label. Any other
        // value, including null, marks the price option as selected instead.
        boolean isSort = tvSort.getText().toString().equals(sort);
        tvSort.setSelected(isSort);
        ivSortSelect.setVisibility(isSort ? View.VISIBLE : View.GONE);
        tvPriceFirst.setSelected(!isSort);
        ivPriceSelect.setVisibility(isSort ? View.GONE : View.VISIBLE);
        // Moves the check mark to this option, reports the option's displayed text, then closes
        // the popup.
        flSort.setOnClickListener(v -> {
            ivPriceSelect.setVisibility(View.GONE);
            tvPriceFirst.setSelected(false);
            tvSort.setSelected(true);
            ivSortSelect.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onSelectSort(tvSort.getText().toString());
            }
            dismissPopupWindow();
        });
        flPriceFirst.setOnClickListener(v -> {
            ivPriceSelect.setVisibility(View.VISIBLE);
            tvPriceFirst.setSelected(true);
            tvSort.setSelected(false);
            ivSortSelect.setVisibility(View.GONE);

            if (listener != null) {
                listener.onSelectSort(tvPriceFirst.getText().toString());
            }
            dismissPopupWindow();
        });
        // Returns false so the touch is not consumed after the dismiss.
        viewBg.setOnTouchListener((view1, motionEvent) -> {
            dismissPopupWindow();
            return false;
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * 授课方式，课程价格，机构选择弹窗
     * @param activity
     * @param view
     */
    public static void showOtherFilterPopupWindow(Activity activity, View view, Integer type, Double minPrice, Double maxPrice, OnOtherFilterListener listener) {
        dismissPopupWindow();
        // Created once and reused across calls.
        if (teachingMethodsView == null) {
            teachingMethodsView = new ArrayList<>();
        }
        teachingMethodsView.clear();
        mActivity = activity;
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.layout_other_filter_view, null);
        popupWindow.setContentView(popupView);
        View viewBg = popupView.findViewById(R.id.viewBg);
        TextView tvStudentVisit = popupView.findViewById(R.id.tvStudentVisit);
        TextView tvTeacherVisit = popupView.findViewById(R.id.tvTeacherVisit);
        TextView tvBothVisit = popupView.findViewById(R.id.tvBothVisit);
        TextView tvReset = popupView.findViewById(R.id.tvReset);
        TextView tvConfirm = popupView.findViewById(R.id.tvConfirm);
        EditText etMinPrice = popupView.findViewById(R.id.etMinPrice);
        EditText etMaxPrice = popupView.findViewById(R.id.etMaxPrice);
        teachingMethodsView.add(tvStudentVisit);
        teachingMethodsView.add(tvTeacherVisit);
        teachingMethodsView.add(tvBothVisit);
        // Codes 1, 2 and 3 select the student, teacher and both options. Null leaves all three as
        // inflated, and any other number deselects all three.
        if (type !=null) {
            tvStudentVisit.setSelected(type==1);
            tvTeacherVisit.setSelected(type==2);
            tvBothVisit.setSelected(type==3);
        }
        // Prefills with Double's string form, so 50 shows as "50.0" and null shows an empty field.
        etMinPrice.setText(minPrice==null?"":minPrice+"");
        etMaxPrice.setText(maxPrice==null?"":maxPrice+"");
        tvStudentVisit.setOnClickListener(otherFilterClickListener);
        tvTeacherVisit.setOnClickListener(otherFilterClickListener);
        tvBothVisit.setOnClickListener(otherFilterClickListener);
        // Passing the reset view to setTeachTypeStatus deselects the three method views and
        // selects only the reset view. A confirm right after a reset therefore sends type null and
        // no price bounds.
        tvReset.setOnClickListener(v -> {
            setTeachTypeStatus(v);
            etMinPrice.setText("");
            etMaxPrice.setText("");
        });
        tvConfirm.setOnClickListener(v -> {
            // Hides the keyboard for both price fields before their text is read.
            KeyBoardUtil.hideInput(mActivity,etMaxPrice);
            KeyBoardUtil.hideInput(mActivity,etMinPrice);
            String minPriceStr = etMinPrice.getText().toString();
            // Empty fields, or text that is not a number, give null, meaning no bound.
            Double minPrice1 = parsePrice(minPriceStr);
            String maxPriceStr = etMaxPrice.getText().toString();
            Double maxPrice1 = parsePrice(maxPriceStr);
            // Checks run in order and a later match overwrites an earlier one. For example,
            // teacher selected alone gives 2, and nothing selected leaves null.
            Integer type1 = null;
            type1 = tvStudentVisit.isSelected()? 1:type1;
            type1 = tvTeacherVisit.isSelected()? 2:type1;
            type1 = tvBothVisit.isSelected()? 3:type1;
            if (listener != null) {
                listener.onSelectOtherFilter(type1,minPrice1,maxPrice1);
            }
            dismissPopupWindow();
        });
        // A background touch closes the popup without calling the listener, so unconfirmed changes
        // are dropped.
        viewBg.setOnTouchListener((view1, motionEvent) -> {
            KeyBoardUtil.hideInput(mActivity,etMaxPrice);
            KeyBoardUtil.hideInput(mActivity,etMinPrice);
            dismissPopupWindow();
            return false;
        });
        etMaxPrice.setOnFocusChangeListener((view12, b) -> {
            if (b) {
                // Shows the keyboard as soon as a price field gains focus inside the popup.
                KeyBoardUtil.showInput(view12.getContext());
                etMaxPrice.requestFocus();
            }
        });
        etMinPrice.setOnFocusChangeListener((view12, b) -> {
            if (b) {
                KeyBoardUtil.showInput(view12.getContext());
                etMinPrice.requestFocus();
            }
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * Shared by all three method views. The switch limits it to those three ids, and it reads
     * teachingMethodsView, which the latest showOtherFilterPopupWindow call filled.
     */
    private static View.OnClickListener otherFilterClickListener = v -> {
        switch (v.getId()) {
            case R.id.tvStudentVisit:
            case R.id.tvTeacherVisit:
            case R.id.tvBothVisit:
                setTeachTypeStatus(v);
                break;
        }
    };

    /**
     * 设置授课方式的选择效果
     * @param view
     */
    private static void setTeachTypeStatus(View view){
        // Deselects every stored method view and then selects the given one, so a click makes
        // exactly one of the three selected.
        for (TextView textView: teachingMethodsView) {
            textView.setSelected(false);
        }
        view.setSelected(true);
    }

    private static Double parsePrice(String priceStr) {
        // TextUtils.isEmpty catches both null and "". Double.valueOf handles the rest, e.g. "12.5"
        // gives 12.5 and "1e2" gives 100.0.
        if (TextUtils.isEmpty(priceStr)) {
            return null;
        }
        try {
            return Double.valueOf(priceStr);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 课程分类弹窗
     * @param activity
     * @param view
     */
    public static void showCourseCategoryPopupWindow(Activity activity, View view, List<CategoryTreeModel> categoryTreeList, int firstPosition, int secondPosition, int thirdPosition, OnCourseCategoryListener listener) {
        dismissPopupWindow();
        mActivity = activity;
        // Seeds the static positions from the caller's previous choice.
        firstLevelPosition = firstPosition;
        secondLevelPosition = secondPosition;
        thirdLevelPosition = thirdPosition;
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.layout_course_category_view, null);
        popupWindow.setContentView(popupView);
        RecyclerView rvFirstLevel = popupView.findViewById(R.id.rvFirstLevel);
        RecyclerView rvSecondLevel = popupView.findViewById(R.id.rvSecondLevel);
        RecyclerView rvThirdLevel = popupView.findViewById(R.id.rvThirdLevel);
        View viewBg = popupView.findViewById(R.id.viewBg);

        // Each level gets its own adapter, built with its list and the caller's position for that
        // level.
        CourseCategoryAdapter firstLevelAdapter = new CourseCategoryAdapter(categoryTreeList, firstPosition);
        rvFirstLevel.setLayoutManager(new LinearLayoutManager(mActivity));
        rvFirstLevel.setAdapter(firstLevelAdapter);

		secondCategoryTreeList = new ArrayList<>();
		//设置二级数据
		if (categoryTreeList != null && categoryTreeList.size() > 0 && firstPosition > 0) {
			secondCategoryTreeList.addAll(categoryTreeList.get(firstPosition).getSubCategoryRsps());
		}
        CourseCategoryAdapter SecondLevelAdapter = new CourseCategoryAdapter(secondCategoryTreeList, secondPosition);
        rvSecondLevel.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSecondLevel.setAdapter(SecondLevelAdapter);

		thirdLevelCategoryTreeList = new ArrayList<>();
		//设置三级数据
		if (secondCategoryTreeList != null && secondCategoryTreeList.size() > 0 && secondPosition >= 0) {
			thirdLevelCategoryTreeList.addAll(secondCategoryTreeList.get(secondPosition).getSubCategoryRsps());
		}
        CourseCategoryAdapter ThirdLevelCategoryAdapter = new CourseCategoryAdapter(thirdLevelCategoryTreeList, thirdPosition);
        rvThirdLevel.setLayoutManager(new LinearLayoutManager(mActivity));
        rvThirdLevel.setAdapter(ThirdLevelCategoryAdapter);

        firstLevelAdapter.setOnItemClickListener(adapterPosition -> {
            // The three static positions hold the last clicked index. They start from the
            // firstPosition, secondPosition and thirdPosition arguments each time the popup opens.
            firstLevelPosition = adapterPosition;
            // Index 0 empties both lower levels and reports the first item's name with -1 for both
            // lower positions and a null id, then closes.
            if (adapterPosition == 0){
                SecondLevelAdapter.setData(new ArrayList<>());
                SecondLevelAdapter.notifyDataSetChanged();
                ThirdLevelCategoryAdapter.setData(new ArrayList<>());
                ThirdLevelCategoryAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectCourseCategory(categoryTreeList.get(firstLevelPosition).getCategoryName(),firstLevelPosition,-1,-1,null);
                }
                dismissPopupWindow();
                return;
            }
            CategoryTreeModel categoryTreeModel = categoryTreeList.get(adapterPosition);
            if (categoryTreeModel != null) {
                // The static list now refers to the clicked item's own child list, which the
                // second-level handler indexes into. Level three is emptied, while
                // secondLevelPosition keeps its old value until a second-level item is clicked.
                secondCategoryTreeList = categoryTreeModel.getSubCategoryRsps();
                if (secondCategoryTreeList != null) {
                    SecondLevelAdapter.setData(secondCategoryTreeList);
                    SecondLevelAdapter.notifyDataSetChanged();
                    thirdLevelCategoryTreeList = new ArrayList<>();
                    ThirdLevelCategoryAdapter.setData(thirdLevelCategoryTreeList);
                    ThirdLevelCategoryAdapter.notifyDataSetChanged();
                }
            }
        });

        // A second-level click only loads level three; it neither reports nor closes the popup.
        SecondLevelAdapter.setOnItemClickListener(adapterPosition -> {
            secondLevelPosition = adapterPosition;
            // An empty or null level-two list ignores the click, apart from recording its
            // position.
            if (secondCategoryTreeList != null && secondCategoryTreeList.size() > 0) {
                CategoryTreeModel categoryTreeModel = secondCategoryTreeList.get(adapterPosition);
                if (categoryTreeModel != null) {
                    thirdLevelCategoryTreeList = categoryTreeModel.getSubCategoryRsps();
                    if (thirdLevelCategoryTreeList != null) {
                        ThirdLevelCategoryAdapter.setData(thirdLevelCategoryTreeList);
                        ThirdLevelCategoryAdapter.notifyDataSetChanged();
                    }
                }
            }

        });

        // Only a third-level click completes a deep selection. The id sent is that of the clicked
        // third-level item, converted with Long.valueOf, while the name sent is that of the stored
        // first-level item.
        ThirdLevelCategoryAdapter.setOnItemClickListener(adapterPosition -> {
            thirdLevelPosition = adapterPosition;
            if (listener != null) {
                listener.onSelectCourseCategory(categoryTreeList.get(firstLevelPosition).getCategoryName(),firstLevelPosition,secondLevelPosition,thirdLevelPosition,Long.valueOf(thirdLevelCategoryTreeList.get(thirdLevelPosition).getId()));
            }
            dismissPopupWindow();
        });
        viewBg.setOnTouchListener((view1, motionEvent) -> {
            dismissPopupWindow();
            return false;
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * 关闭弹窗
     */
    public static void dismissPopupWindow() {
        // Does nothing when no popup has been built or the current one is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 地区选择回调
     */
    public interface OnRegionListener {
       /**
        * Called on every area pick, with the id and name coming from SelectAreaView.
        */
       void onSelectRegion(Long areaId, String areaName);
    }

    /**
     * 排序方式选择回调
     */
    public interface OnSortListener {
       /**
        * Receives the displayed text of the chosen option, not a code.
        */
       void onSelectSort(String sort);
    }

    /**
     * 课程分类选择回调
     */
    public interface OnCourseCategoryListener{
        /**
         * A first-level index 0 choice arrives with both lower positions set to -1 and categoryId
         * null; a third-level choice carries all three positions and the third-level id.
         */
        void onSelectCourseCategory(String firstCategoryName, int firstLevelPosition, int secondLevelPosition, int thirdLevelPosition,Long categoryId);
    }

    /**
     * 其它条件筛选回调 授课类型(1.学生到场，2老师来上门， 3双方都可）
     */
    public interface OnOtherFilterListener{
        /**
         * A null type means no method is selected, and a null price means that bound is empty or
         * not a number.
         */
        void onSelectOtherFilter(Integer type,Double startPrice,Double endPrice);
    }

}
