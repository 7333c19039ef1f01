/*
 * Shows a four-page swipeable guide. Tapping the last image sends the user to the main screen if
 * logged in, or to captcha login otherwise, and then closes the guide. initView builds every page
 * view up front, loads a drawable into each with Glide, and hands the finished list to
 * SimplePagerAdapter. The adapter only attaches and detaches those same views as the ViewPager
 * asks.
 */
package com.study.daShop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends DefActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * SplashActivity calls this on the first launch.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        List<View> list = new ArrayList<>();
        // The index i picks the drawable, and i == 3 also gets the exit tap handler, so adding a
        // page means extending the switch and moving that check.
        for (int i = 0; i < 4; i++) {
            View pageView = LayoutInflater.from(this).inflate(R.layout.activity_image, null);
            ImageView ivImage = pageView.findViewById(R.id.ivImage);
            switch (i) {
                case 0:
                    Glide.with(this) .load(R.drawable.guide1).into(ivImage);
                    break;
                case 1:
                    Glide.with(this) .load(R.drawable.guide2).into(ivImage);
                    break;
                case 2:
                    Glide.with(this).load(R.drawable.guide3).into(ivImage);
                    break;
                case 3:
                    Glide.with(this).load(R.drawable.guide4).into(ivImage);
                    break;

            }
            if (i == 3) {
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (AppUserUtil.isLogin()) {
                            MainActivity.start(GuideActivity.this);
                        } else {
                            CaptchaLoginActivity.start(GuideActivity.this);
                        }
                        // Finishing drops the guide from the back stack, so Back from the next
                        // screen does not return here.
                        finish();
                    }
                });
            }
            list.add(pageView);
        }
        SimplePagerAdapter adapter = new SimplePagerAdapter(list);
        viewPager.setAdapter(adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    /**
     * Pager adapter over a fixed list of prebuilt views that are never recreated, so each position
     * always shows the same instance.
     */
    public class SimplePagerAdapter extends PagerAdapter {

        private List<View> imageList;

        public SimplePagerAdapter(List<View> imageList) {
            this.imageList = imageList;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is detached from the pager but kept in imageList, so instantiateItem can
            // add it back when the user swipes to that page again.
            container.removeView(imageList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(imageList.get(position));
            // The view itself is the page key, which is why isViewFromObject compares by identity.
            return imageList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
