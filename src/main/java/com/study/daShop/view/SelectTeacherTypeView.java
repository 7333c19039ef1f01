/*
 * A pop-up chooser between two teacher types whose layout is inflated directly into this view.
 * Tapping either row marks it as chosen by setting its text to the selected state and showing only
 * that row's image. It then stores 1 or 2 in selectType, passes the number to the optional
 * listener and calls the inherited hide(). Tapping the area outside the content only hides the
 * view.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.study.daShop.R;

public class SelectTeacherTypeView extends BaseSelectAnimView implements View.OnClickListener {

    /**
     * Holds 1 or 2, for the last row tapped; it starts at 1, although neither row is shown as
     * selected until the first tap.
     */
    private int selectType = 1;
    private ImageView imgTeacherType1;
    private ImageView imgTeacherType2;
    private TextView textTeacherType1;
    private TextView textTeacherType2;
    private View layoutTeacherType1;
    private View layoutTeacherType2;
    private Context context;

    public interface OnSelectTeacherTypeListener {
        void onSelectTeacherType(int teacherType);
    }

    private OnSelectTeacherTypeListener onSelectTeacherTypeListener;

    public SelectTeacherTypeView(Context context) {
        super(context);
        init(context);
    }

    public SelectTeacherTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectTeacherTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * All three constructors end here; inflating with this view as parent attaches the layout's
     * children to it, and the inherited layoutContent and viewOther fields are looked up from that
     * layout.
     */
    private void init(Context context) {
        this.context = context;
        //实例化layoutView
        View layoutView = LayoutInflater.from(context).inflate(R.layout.view_select_teacher_type, this);
        layoutContent = layoutView.findViewById(R.id.layout_content);
        viewOther = layoutView.findViewById(R.id.view_other);
        layoutTeacherType1 = layoutView.findViewById(R.id.layout_teacher_type_1);
        textTeacherType1 = layoutView.findViewById(R.id.text_teacher_type_1);
        imgTeacherType1 = layoutView.findViewById(R.id.img_teacher_type_1);
        layoutTeacherType2 = layoutView.findViewById(R.id.layout_teacher_type_2);
        textTeacherType2 = layoutView.findViewById(R.id.text_teacher_type_2);
        imgTeacherType2 = layoutView.findViewById(R.id.img_teacher_type_2);

        layoutTeacherType1.setOnClickListener(this);
        layoutTeacherType2.setOnClickListener(this);
        // Dismissing this way does not call the listener, so selectType keeps its previous value.
        viewOther.setOnClickListener(view -> hide());
    }

    public void setOnSelectTeacherTypeListener(OnSelectTeacherTypeListener onSelectTeacherTypeListener) {
        this.onSelectTeacherTypeListener = onSelectTeacherTypeListener;
    }

    @Override
    public void onClick(View view) {
        // Both rows use this listener, and the identity check keeps any other view from reaching
        // clickSelectItem, whose else branch would treat it as row 2.
        if (layoutTeacherType1 == view || layoutTeacherType2 == view)
            clickSelectItem(view);
    }

    /**
     * Any view other than row 1 falls into the else branch; for example, tapping row 2 selects
     * text 2, shows image 2, hides image 1, sets selectType to 2, reports 2 and hides the view.
     */
    private void clickSelectItem(View v) {
        if (layoutTeacherType1 == v) {
            textTeacherType1.setSelected(true);
            textTeacherType2.setSelected(false);
            imgTeacherType1.setVisibility(View.VISIBLE);
            imgTeacherType2.setVisibility(View.GONE);
            selectType = 1;
        } else {
            textTeacherType1.setSelected(false);
            textTeacherType2.setSelected(true);
            imgTeacherType1.setVisibility(View.GONE);
            imgTeacherType2.setVisibility(View.VISIBLE);
            selectType = 2;
        }
        // The listener is optional; without one, a tap only changes the rows and hides the view.
        if (onSelectTeacherTypeListener != null)
            onSelectTeacherTypeListener.onSelectTeacherType(selectType);
        hide();
    }
}
