/*
 * Adapts AreaModel to the picker wheel by using its inherited name as the label.
 */
package com.study.daShop.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.study.daShop.httpdata.model.AreaModel;

public class ProvinceBean extends AreaModel implements IPickerViewData {
    @Override
    public String getPickerViewText() {
        return getName();
    }
}
