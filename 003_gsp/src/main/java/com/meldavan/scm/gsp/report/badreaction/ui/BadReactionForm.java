/*
 * Edit form for one BadReaction, split into "baseinfo" and "otherinfo" sections. It ties the lot
 * picker to the chosen goods. While no goods is set, the picker gets a condition that matches no
 * rows; otherwise its list is filtered by goodsid. Changing the goods clears any lot already
 * picked, so a lot from other goods cannot stay on the record.
 */
package com.meldavan.scm.gsp.report.badreaction.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.report.badreaction.domain.BadReaction;

import java.util.List;

public class BadReactionForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public BadReactionForm(BadReaction object, String modelid) {
        super(object, modelid);
        super.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String pickName) {
        List<HighQuery> pickerOtherWheres = super.getPickerOtherWheres(pickName);
        // Only the lot-number picker is narrowed; every other picker keeps the wheres returned by
        // the parent unchanged.
        if ("lotNumber.lotno".equals(pickName)) {
            Object obj = getPropertyValue("goodsid");
            if (ObjectHelper.isNULL(obj)) {
                this.showMessage("提示", "请先选择货品！");
                HighQuery addedWhere = new HighQuery();
                addedWhere.setProperties("sql_wheres");
                // " 1=2 " is always false, so the picker shows an empty list next to the prompt to
                // choose goods first.
                addedWhere.setValue1(" 1=2 ");
                addedWhere.setSelect(true);
                pickerOtherWheres.add(addedWhere);
                return pickerOtherWheres;
            }
            // The cast matches the Long class type given to the condition below; a goodsid of any
            // other type would throw ClassCastException here.
            Long goodsid = (Long) obj;
            HighQuery addedWhere = new HighQuery();
            addedWhere.setProperties("goodsid");
            addedWhere.setType("=");
            addedWhere.setValue1(goodsid);
            addedWhere.setSelect(true);
            addedWhere.setClassType(Long.class);
            pickerOtherWheres.add(addedWhere);
        }
        return pickerOtherWheres;
    }

    @Override
    public void onValueChanged(String propertyname, Object value, Object oldvalue) {
        if ("goodsid".equals(propertyname)) {
            //设置picker列表为空
            this.resetProperty("lotid");
            // Both the id and the linked lot object are reset, so neither keeps pointing at a lot
            // of the previous goods.
            this.resetProperty("lotNumber");
        }
    }
}
