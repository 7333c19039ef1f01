/*
 * Shows one image loaded from a URL passed in through the fragment arguments. Tapping it opens
 * that same URL in PhotoShowActivity.
 */
package com.study.daShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.study.daShop.R;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.photopick.ui.PhotoShowActivity;
import com.solvitor.commonlib.util.AppImageUtil;

public class ImageFragment extends BaseFragment {
    @BindView(R.id.img)
    public ImageView img;
    private String imgUrl;

    /**
     * 得到一个图片现实的fragment
     */
    public static ImageFragment create(String url) {
        // The "URL" key must match the key read in initView.
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_img;
    }

    @Override
    public void initView(View view) {
        // With arguments the URL is loaded; without them a default drawable is shown and imgUrl
        // stays null.
        if (getArguments() != null) {
            imgUrl = getArguments().getString("URL");
            AppImageUtil.load(getContext(), img, imgUrl);
        } else {
            img.setImageResource(R.drawable.ic_default);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads imgUrl when the tap happens, so it uses whatever value initView stored.
                PhotoShowActivity.start(view.getContext(),imgUrl);
            }
        });
    }
}
