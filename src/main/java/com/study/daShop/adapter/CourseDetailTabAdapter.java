/*
 * Binds the course detail tab as a list of rows whose item type picks one of three layouts: course
 * information, recommended course cards, and an end row whose click asks the registered listener
 * for more recommendations. The information row fills course facts, a teacher card, the
 * introduction and a collapsible outline, and builds an image banner once; the banner's fragments
 * stay in imgFragments for the adapter's whole life, so later binds keep the first pager. Whenever
 * the banner is built, the constructor's Context must be a DefActivity, since its fragment manager
 * hosts the pages. Clicks on teacher, cover, address and course cards open other screens using ids
 * or URLs stored in view tags.
 */
package com.study.daShop.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.study.daShop.R;
import com.study.daShop.adapter.data.CourseDetailTabData;
import com.study.daShop.fragment.ImageFragment;
import com.study.daShop.httpdata.model.CourseDetailModel;
import com.study.daShop.httpdata.model.RecommendCourseModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.activity.home.CourseDetailActivity;
import com.study.daShop.ui.activity.home.MemberHomeActivity;
import com.study.daShop.util.AppUtil;
import com.study.daShop.util.TimeUtil;
import com.study.daShop.view.FastRatioImageView;
import com.study.daShop.view.PageIndexView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.base.CommontFragmentPagerAdapter;
import com.solvitor.commonlib.photopick.ui.PhotoShowActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.CircleImageView;
import com.solvitor.commonlib.widget.pull.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailTabAdapter extends BaseAdapter<CourseDetailTabData> {
    /**
     * Kept so initBanner can cast it to DefActivity and reach its fragment manager.
     */
    private Context context;
    /**
     * Filled on the first banner build that has images and never cleared; once non-empty,
     * initBanner skips all later work.
     */
    private List<Fragment> imgFragments = new ArrayList<>();
    /**
     * May be null, in which case clicks on the end row do nothing.
     */
    private CourseDetailListener listener;

    public CourseDetailTabAdapter(Context context, List<CourseDetailTabData> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    protected void convert(BaseHolder holder, CourseDetailTabData data) {
        // Only these three types are bound here. Any other type still gets a layout from
        // getLayoutRes but has nothing filled in.
        int viewType = getItemViewType(position);
        if (viewType == CourseDetailTabData.COURSE_DETAIL_INFO) { // 课程详情
            showCourseDetailInfo(holder, data);
        } else if (viewType == CourseDetailTabData.COURSE_RECOMMEND) { // 推荐课程
            showRecommendCourse(holder, data);
        } else if (viewType == CourseDetailTabData.ITEM_END) {
            // 底部背景
            showItemEnd(holder, data);
        }
    }

    public void setListener(CourseDetailListener listener) {
        this.listener = listener;
    }

    /**
     * The listener field is read at click time, so a listener set after binding still receives the
     * call.
     */
    private void showItemEnd(BaseHolder holder, CourseDetailTabData data) {
        View view = holder.getView(R.id.layout_get_other);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.getRecommendCourse();
                }

            }
        });
    }


    /**
     * Callback for the end row, letting the host load more recommended courses.
     */
    public interface CourseDetailListener {
        void getRecommendCourse();
    }

    private void showRecommendCourse(BaseHolder holder, CourseDetailTabData data) {
        TextView tvCourseType = holder.getView(R.id.tvCourseType);
        TextView tvCourseName = holder.getView(R.id.tvCourseName);
        TextView tvCourseDesc = holder.getView(R.id.tvCourseDesc);
        TextView tvLearnNum = holder.getView(R.id.tvLearnNum);
        TextView tvScore = holder.getView(R.id.tvScore);
        TextView tvCoursePrice = holder.getView(R.id.tvCoursePrice);
        FastRatioImageView ivCover = holder.getView(R.id.ivCover);

        RecommendCourseModel model = data.getCourseItemModel();
        // Type 1 is shown as 辅导课 with the first background; any other value falls to 开班教学 and the
        // second background.
        int courseType = model.getType();
        String type = (courseType == 1) ? "辅导课" : "开班教学";
        tvCourseType.setText(type);
        int typeBackground = (courseType == 1) ? R.drawable.bg_2corner_00ae66 : R.drawable.bg_2corner_fd8440;
        tvCourseType.setBackgroundResource(typeBackground);
        tvCourseName.setText(model.getName());
        tvCourseDesc.setText(model.getBrightSpot());
        // Prefixing an empty string turns the value into text, so setText never receives a bare
        // int that it would treat as a string resource id.
        tvLearnNum.setText("" + model.getLearnerNum());
        tvScore.setText("" + model.getScore());
        tvCoursePrice.setText("" + model.getPrice());
        AppImageUtil.load(holder.itemView.getContext(), ivCover, model.getWindowDisplay());

        // The course id is kept in the item's tag and read back on click, so a reused row opens
        // the course it was last bound to.
        holder.itemView.setTag(R.id.tag_id, model.getCourseId());
        holder.itemView.setOnClickListener(v -> {
            long courseId = (long) v.getTag(R.id.tag_id);
            CourseDetailActivity.start(v.getContext(), courseId);
        });
    }

    private void showCourseDetailInfo(BaseHolder holder, CourseDetailTabData data) {
        TextView textRecommendCourse = (TextView) holder.getView(R.id.text_recommend_course);
        // Teacher accounts never see the recommended-course heading; for other accounts its
        // visibility is not set here.
        if (AppUtil.get().isTeacherType()) {
            textRecommendCourse.setVisibility(View.GONE);
        }
        //region 课程信息
        TextView tvClassArea = holder.getView(R.id.tvClassArea);
        TextView tvClassDuration = holder.getView(R.id.tvClassDuration);
        TextView tvTotalClassHour = holder.getView(R.id.tvTotalClassHour);
        //区别两种类型课程
        LinearLayout llClassOpenTime = holder.getView(R.id.llClassOpenTime);
        TextView tvClassOpenTime = holder.getView(R.id.tvClassOpenTime);
        // Only type 2 courses show the opening-time row, e.g. 12 total class hours and a known
        // first class time give "12班次/<date>开班", while a missing time gives "12班次/-开班". For other
        // types the row's visibility is left as it was.
        if (data.getCourseDetailModel() != null && data.getCourseDetailModel().getType() == 2) {
            llClassOpenTime.setVisibility(View.VISIBLE);
            Long openTimestamp = data.getCourseDetailModel().getFirstCourseTime();
            if (openTimestamp != null) {
                tvClassOpenTime.setText(String.format("%s班次/%s开班", data.getCourseDetailModel().getTotalClassHour(),
                        TimeUtil.formatTime(openTimestamp, TimeUtil.TIME_DAY_STR)));
            } else {
                tvClassOpenTime.setText(String.format("%s班次/%s开班", data.getCourseDetailModel().getTotalClassHour(),
                        "-"));
            }
        }
        TextView tvClassPeople = holder.getView(R.id.tvClassPeople);
        TextView tvTeachObject = holder.getView(R.id.tvTeachObject);
        TextView tvTeachingMethods = holder.getView(R.id.tvTeachingMethods);
        TextView tvClassAddress = holder.getView(R.id.tvClassAddress);
        //endregion

        //region 老师介绍
        LinearLayout llTeacherInfo = holder.getView(R.id.llTeacherInfo);
        CircleImageView civAvatar = holder.getView(R.id.civAvatar);
        TextView tvTeacherName = holder.getView(R.id.tvTeacherName);
        TextView tvTeacherTitle = holder.getView(R.id.tvTeacherTitle);
        TextView tvTeacherBrightSpot = holder.getView(R.id.tvTeacherBrightSpot);
        //endregion

        //region 课程介绍
        LinearLayout llCourseIntroduce = holder.getView(R.id.llCourseIntroduce);
        TextView tvCourseIntroduce = holder.getView(R.id.tvCourseIntroduce);
        FastRatioImageView ivCourseCover = holder.getView(R.id.ivCourseCover);
        //endregion

        //region 课程大纲
        LinearLayout llCourseOutline = holder.getView(R.id.llCourseOutline);
        LinearLayout llCourseOutlineContainer = holder.getView(R.id.llCourseOutlineContainer);
        LinearLayout llSeeMore = holder.getView(R.id.llSeeMore);
        //endregion

        initBanner(holder, data);

        // The banner is already handled by this point; with no detail model every field below
        // keeps its previous content and no click listeners are set.
        CourseDetailModel courseDetailModel = data.getCourseDetailModel();
        if (courseDetailModel != null) {
            // The teacher id rides in the tag and is read on click to open that teacher's member
            // page.
            llTeacherInfo.setTag(R.id.tag_id, courseDetailModel.getTeachingUserId());
            llTeacherInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long teachingUserId = (long) v.getTag(R.id.tag_id);
                    MemberHomeActivity.startMember(v.getContext(), teachingUserId);
                }
            });

            // 授课地址、授课时长、总课时数、接单人数、授课对象
            tvClassArea.setText(courseDetailModel.getRegionName());
            tvClassDuration.setText(TimeUtil.getClassDuration(courseDetailModel.getCourseHour(), courseDetailModel.getCourseMinute()));
            tvTotalClassHour.setText("" + courseDetailModel.getTotalClassHour());
            // Shows class size as one teacher to N students, e.g. 3 gives "1对3".
            tvClassPeople.setText("1对" + courseDetailModel.getCoursePersonNum());
            tvTeachObject.setText(courseDetailModel.getPrelectObject());
            // Method code 1 means students travel to the teacher; any other code means the teacher
            // travels.
            tvTeachingMethods.setText(courseDetailModel.getTeachingMethods() == 1 ? "学员上门" : "教员上门");
            CourseDetailModel.AddressRspBean addressRsp = courseDetailModel.getAddressRsp();
            // address stays null when there is no address object, so both that case and an
            // all-empty address end in the placeholder text.
            String address = null;
            if (addressRsp != null) {
                address = "";
                // Joins province, city, region, name and detailed address in that order with no
                // separators, skipping null parts; all parts null give an empty string.
                for (Object part : new Object[]{addressRsp.getProvince(), addressRsp.getCity(), addressRsp.getRegion(), addressRsp.getName(), addressRsp.getAddress()}) {
                    if (part != null) {
                        address += part;
                    }
                }
            }
            if (TextUtils.isEmpty(address)) {
                tvClassAddress.setText("暂无对应地址");
            } else {
                tvClassAddress.setText(address);
            }
            // The handler captures this bind's addressRsp and, without one, only shows a toast.
            // Otherwise it opens a route plan through the amapuri scheme, passing just the
            // detailed address as the destination name, inserted as-is.
            tvClassAddress.setOnClickListener(v -> {
                if (addressRsp == null) {
                    AppToastUtil.toast("无效地区数据");
                    return;
                }
                //高德
                Uri mUri = Uri.parse("amapuri://route/plan/?&dname=" + addressRsp.getAddress() + "&dev=0&t=0");
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                v.getContext().startActivity(mIntent);
            });
            //老师信息
            AppImageUtil.load(civAvatar.getContext(), civAvatar, courseDetailModel.getTeacherHeadImgUrl());
            tvTeacherName.setText(courseDetailModel.getTeacherName());
            tvTeacherTitle.setText(courseDetailModel.getTeacherTitle());
            tvTeacherBrightSpot.setText(courseDetailModel.getTeacherBrightSpot());

            // 课程介绍
            CourseDetailModel.CourseIntroduceRspBean introduceRsp = courseDetailModel.getCourseIntroduceRsp();
            TextView textExplanation = holder.getView(R.id.text_explanation);
            // With no introduce data the section is hidden and the explanation text keeps its
            // previous value.
            if (introduceRsp != null) {
                textExplanation.setText(introduceRsp.getExplanation());
                tvCourseIntroduce.setText(introduceRsp.getIntroduce()); // 课程内容简介
                // The section hides when the introduction text is empty, although the explanation
                // and cover are still filled in.
                llCourseIntroduce.setVisibility(TextUtils.isEmpty(introduceRsp.getIntroduce()) ? View.GONE : View.VISIBLE);
                String coverImgUrl = introduceRsp.getWindowDisplayUrl();
                // The cover URL is also stored in the tag so the click handler can open it full
                // screen in PhotoShowActivity; a click with no tag does nothing.
                if (!TextUtils.isEmpty(coverImgUrl)) {
                    AppImageUtil.load(ivCourseCover.getContext(), ivCourseCover, coverImgUrl);
                    ivCourseCover.setTag(R.id.tag_data, coverImgUrl);
                    ivCourseCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tagData = v.getTag(R.id.tag_data);
                            if (tagData == null) {
                                return;
                            }
                            String imageUrl = (String) v.getTag(R.id.tag_data);
                            PhotoShowActivity.start(v.getContext(), imageUrl);
                        }
                    });
                }
            } else {
                llCourseIntroduce.setVisibility(View.GONE);
            }

            // 课程大纲
            List<CourseDetailModel.SyllabusRspsBean> syllabusRsps = courseDetailModel.getSyllabusRsps();
            // A null or empty outline hides both the outline section and the see-more bar.
            if (syllabusRsps != null && syllabusRsps.size() > 0) {
                llCourseOutline.setVisibility(View.VISIBLE);
                // Clearing first keeps a rebind from stacking a second copy of the sections.
                llCourseOutlineContainer.removeAllViews();
                int index = 1;
                for (CourseDetailModel.SyllabusRspsBean model : syllabusRsps) {
                    // Each section is inflated without a parent and gets a fixed 50dp height when
                    // added; numbering starts at 1, so the third entry reads "第 3 节".
                    View outLineView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_course_outline_item, null);
                    TextView tvSection = outLineView.findViewById(R.id.tvSection);
                    TextView tvSectionName = outLineView.findViewById(R.id.tvSectionName);
                    tvSection.setText("第 " + index + " 节");
                    tvSectionName.setText(model.getSyllabus());
                    llCourseOutlineContainer.addView(outLineView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(llCourseIntroduce.getContext(), 50)));
                    index++;
                }
                // More than five sections: the container is clamped to 250dp, which is five 50dp
                // rows, and see-more starts collapsed. E.g. seven sections need 350dp and only the
                // first five show.
                if (syllabusRsps.size() > 5) {
                    llSeeMore.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = llCourseOutlineContainer.getLayoutParams();
                    layoutParams.height = DensityUtil.dp2px(llCourseOutlineContainer.getContext(), 250);
                    llCourseOutlineContainer.setLayoutParams(layoutParams);
                    llSeeMore.setTag(R.id.tag_data, false);
                } else {
                    // Five or fewer sections fit, so the container wraps its content and see-more
                    // is hidden; the tag is still reset to collapsed.
                    llSeeMore.setTag(R.id.tag_data, false);
                    ViewGroup.LayoutParams layoutParams = llCourseOutlineContainer.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    llCourseOutlineContainer.setLayoutParams(layoutParams);
                    llSeeMore.setVisibility(View.GONE);
                }
                ImageView imgMore = (ImageView) holder.getView(R.id.img_more);
                // Reset so a rebound row does not keep the turned arrow of an earlier expanded
                // state.
                imgMore.setRotation(0);
                llSeeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the expanded state: true collapses back to 250dp with the
                        // arrow at 0 degrees, false expands to wrap content with the arrow turned
                        // 180 degrees.
                        boolean isOpen = (boolean) llSeeMore.getTag(R.id.tag_data);
                        if (isOpen) {
                            ViewGroup.LayoutParams layoutParams = llCourseOutlineContainer.getLayoutParams();
                            layoutParams.height = DensityUtil.dp2px(llCourseOutlineContainer.getContext(), 250);
                            llCourseOutlineContainer.setLayoutParams(layoutParams);
                            llSeeMore.setTag(R.id.tag_data, false);
                            imgMore.setRotation(0);
                        } else {
                            llSeeMore.setTag(R.id.tag_data, true);
                            ViewGroup.LayoutParams layoutParams = llCourseOutlineContainer.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            llCourseOutlineContainer.setLayoutParams(layoutParams);
                            imgMore.setRotation(180);
                        }
                    }
                });
            } else {
                llCourseOutline.setVisibility(View.GONE);
                llSeeMore.setVisibility(View.GONE);
            }
        }
    }

    private void initBanner(BaseHolder holder, CourseDetailTabData data) {
        View view = holder.getView(R.id.layout_banner);
        // Once fragments exist the banner is never rebuilt, even if the bound item now carries
        // different images.
        if (!imgFragments.isEmpty()) {
            return;
        }
        if (data.getCourseDetailModel() == null) {
            view.setVisibility(View.GONE);
            return;
        }
        List<String> list = data.getCourseDetailModel().getOtherImgArr();
        // A null image list is treated as empty.
        if (list == null) {
            list = new ArrayList<>();
        }
        PageIndexView pageIndexView = holder.getView(R.id.pager_index_view);
        // The page index gets one dot per image before the empty check, so with no images it is
        // reset to zero dots.
        pageIndexView.createIndex(list.size());
        pageIndexView.changeSelect(0);
        // No images hides the banner and leaves imgFragments empty, so a later bind tries again.
        if (list.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        //轮播图片
        ViewPager viewPager = holder.getView(R.id.banner_view_pager);
        if (list == null || list.isEmpty()) {
            imgFragments.add(new ImageFragment());
        } else {
            // One image fragment per URL in list order, so page i matches dot i.
            for (String url : list) {
                imgFragments.add(ImageFragment.create(url));
            }
        }

        // Throws ClassCastException unless the adapter was built with a DefActivity context.
        DefActivity defActivity = (DefActivity) context;
        viewPager.setAdapter(new CommontFragmentPagerAdapter(defActivity.getSupportFragmentManager(), imgFragments));
        // Keeps the dot indicator in step with the selected page; it is added only on the first
        // build, since later calls return early.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndexView.changeSelect(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the backing list at the given position.
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Recommended courses reuse the search result card layout, so it must contain every view
        // id showRecommendCourse looks up.
        if (viewType == CourseDetailTabData.COURSE_DETAIL_INFO) {
            return R.layout.fragment_course_detail_tab_class_info_item;
        } else if (viewType == CourseDetailTabData.COURSE_RECOMMEND) {
            return R.layout.fragment_search_course_item;
        } else if (viewType == CourseDetailTabData.ITEM_END) {

            return R.layout.fragment_course_detail_tab_end_item;
        }

        // Any other code uses the base adapter's layout.
        return super.getLayoutRes(viewType);
    }
}
