/*
 * A feedback form with a title, body, contact field and optional photos. initView asks the view
 * model for upload keys and wires the photo picker. selectPhotoSuccess and getCredentialsSuccess
 * then append photo paths and keys to two lists that are paired by index. On submit, each photo is
 * uploaded with the key at the same index. saveFileUrl collects the resulting URLs and sends the
 * suggestion once it holds as many distinct URLs as there are photos. Two CustomTextWatcher
 * instances cap the title at 20 characters and the body at 250.
 */
package com.study.daShop.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.param.AddSuggestParam;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.UploadView;
import com.study.daShop.viewModel.FeedbackViewModel;
import com.solvitor.commonlib.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends DefActivity<FeedbackViewModel> {

    @BindView(R.id.uploadProof)
    UploadView uploadProof;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.etContact)
    EditText etContact;
    /**
     * Local paths of picked photos; entry i is uploaded with key i of allFileKeyList.
     */
    private List<String> selectedPhotoList = new ArrayList<>();
    //上传用的文件 key
    private List<String> allFileKeyList = new ArrayList<>();
    //文件地址
    private List<String> fileUrlList = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        tvSubmit.setSelected(true);
        uploadProof.setOnUploadPhotoListener(new UploadView.OnUploadPhotoListener() {
            @Override
            public void onUpload(int tag) {
                // The tag reported by uploadProof is handed to selectPhotoBySize.
                getViewModel().selectPhotoBySize(tag);
            }

            @Override
            public void delete(int tag) {
                // tag is used as a list index here, so it must match the photo's position in
                // selectedPhotoList.
                selectedPhotoList.remove(tag);
            }
        });
        // Keys are fetched up front; until they arrive, submitting with photos starts no uploads.
        getViewModel().getCredentials();

        // Title uses type 0 with limit 20 and content uses type 1 with limit 250; type also
        // decides which EditText's cursor is read and whether tvCount is updated.
        etTitle.addTextChangedListener(new CustomTextWatcher(0, 20));
        etContent.addTextChangedListener(new CustomTextWatcher(1, 250));

    }


    /**
     * Caps an EditText at numCount characters by removing the overflow just before the cursor, or
     * from the end when the cursor sits too near the start.
     */
    class CustomTextWatcher implements TextWatcher {

        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;
        private int type;
        private int numCount;

        /**
         * 限制输入字符个数
         *
         * @param type     0 标题 1 内容
         * @param numCount 最多字符数
         */
        public CustomTextWatcher(int type, int numCount) {
            this.type = type;
            this.numCount = numCount;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            if (type == 1) {
                // Updated before trimming, so an over-limit pass briefly shows the longer length.
                // The delete below runs this watcher again with the trimmed text.
                tvCount.setText(length + "/" + numCount);
            }
            selectionStart = (type == 0 ? etTitle : etContent).getSelectionStart();
            selectionEnd = (type == 0 ? etTitle : etContent).getSelectionEnd();
            // temp is the sequence given to beforeTextChanged, and its length decides whether to
            // trim.
            if (temp.length() > numCount) {
                // The cursor goes back to where the removed text started.
                int tempSelection = selectionEnd - (length - numCount);
                // Example with limit 20: pasting 3 characters at the end leaves 23 with the cursor
                // at 23, so tempSelection is 20 and delete(20, 23) runs. Pasting them at the start
                // leaves the cursor at 2, giving -1, so the tail from 20 to 23 is cut and the
                // cursor goes to 20.
                if (tempSelection < 0) {
                    tempSelection = numCount;
                    s.delete(numCount, length);
                } else {
                    s.delete(tempSelection, selectionEnd);
                }
                LogUtil.v("selectionEnd = " + selectionEnd + " tempSelection = " + tempSelection);
                if (type == 0) {
                    etTitle.setSelection(tempSelection);
                } else {
                    etContent.setSelection(tempSelection);
                }
            }
        }
    }


    @OnClick(R.id.tvSubmit)
    public void submitSuggest() {
        // With no photos the form is sent at once. Otherwise this only starts the uploads, and
        // saveFileUrl sends the form once every photo has a URL.
        if (selectedPhotoList.isEmpty()) {
            saveFileUrl(null);
        } else {
            // Uploads start only once keys exist. Upload i uses key i, so there must be at least
            // as many keys as photos.
            if (allFileKeyList != null && allFileKeyList.size() > 0) {
                // Cleared so a repeated submit counts only the URLs from its own uploads.
                fileUrlList.clear();
                for (int i = 0; i < selectedPhotoList.size(); i++) {
                    getViewModel().uploadFile(allFileKeyList.get(i), selectedPhotoList.get(i));
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackViewModel getViewModel() {
        return createViewModel(FeedbackViewModel.class);
    }

    /**
     * Appends, so repeated picks accumulate, while uploadProof is given only the new batch.
     */
    public void selectPhotoSuccess(List<String> photoList) {
        selectedPhotoList.addAll(photoList);
        uploadProof.setSelectPhoto(photoList);
    }

    /**
     * Appended in arrival order; index i is used for photo i at submit.
     */
    public void getCredentialsSuccess(List<String> keyList) {
        allFileKeyList.addAll(keyList);
    }

    /**
     * A null url adds nothing, which is how a submit with no photos sends at once: both sizes are
     * 0 and the image list goes out empty.
     */
    public void saveFileUrl(String url) {
        // Duplicate URLs are ignored, so the same URL reported twice is not counted as two photos.
        if (url != null && !fileUrlList.contains(url)) {
            fileUrlList.add(url);
        }
        // With 3 photos, for example, only the third distinct URL triggers the send.
        if (fileUrlList.size() == selectedPhotoList.size()) {
            String title = etTitle.getText().toString();
            String content = etContent.getText().toString();
            String contact = etContact.getText().toString();
            AddSuggestParam addSuggestParam = new AddSuggestParam();
            addSuggestParam.setTitle(title);
            addSuggestParam.setContact(contact);
            addSuggestParam.setContent(content);
            addSuggestParam.setImg(fileUrlList);
            getViewModel().submitSuggest(addSuggestParam);
        }
    }
}
