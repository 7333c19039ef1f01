package com.solvitor.commonlib.photopick;

import java.io.Serializable;
import java.util.List;

/**
 * What the photo pager shows: the big image urls, optional small (thumbnail) urls shown first,
 * the page to open and how the pages behave.
 */
public class PhotoPagerBean implements Serializable {

    private List<String> bigImgUrls;
    private List<String> smallImgUrls;
    private int pagePosition;
    private boolean openDownAnimate = true;
    private boolean failureShowSmall = true;

    public List<String> getBigImgUrls() {
        return bigImgUrls;
    }

    public void setBigImgUrls(List<String> bigImgUrls) {
        this.bigImgUrls = bigImgUrls;
    }

    public List<String> getSmallImgUrls() {
        return smallImgUrls;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    /**
     * Drag a photo down to close the pager.
     */
    public boolean isOpenDownAnimate() {
        return openDownAnimate;
    }

    /**
     * Keep the small image when the big one fails to load.
     */
    public boolean isFailureShowSmall() {
        return failureShowSmall;
    }
}
