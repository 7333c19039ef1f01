package com.solvitor.commonlib.photo.BigImageViewer.view;

/**
 * Result of saving the shown image.
 */
public interface ImageSaveCallback {
    void onSuccess(String uri);

    void onFail(Throwable t);
}
