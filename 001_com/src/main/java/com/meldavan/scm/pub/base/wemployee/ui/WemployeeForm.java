/*
 * Edit form for one Wemployee, split into baseinfo and otherinfo sections. Whenever the employee
 * name changes, it fills the opcode and pinyin fields from the new value. Pickers opened from the
 * form also hide rows whose selfflag is 1.
 */
package com.meldavan.scm.pub.base.wemployee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WemployeeForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public WemployeeForm (Wemployee data, String formid) {
        super(data, formid);
        this.setId(formid);
    }

    public String[] getFormSeparators() {
        return new String[] {
                "baseinfo",
                "otherinfo"
        };
    }

    /**
     * Both change hooks handle employeename, so opcode and pinyin are filled whichever one the
     * platform fires. Here the base handling still runs afterwards for every field.
     */
    @Override
    protected void adaptedValueChanged(String fieldName, Object newValue) {
        if(fieldName.equals("employeename"))
        {
            setFirstCodeToColumn(newValue, "opcode");
            setPinyinToColumn(newValue, "pinyin");
        }
        super.adaptedValueChanged(fieldName, newValue);
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // For employeename the base onValueChanged is skipped; every other property goes to the
        // base.
        switch (propertyName) {
            case "employeename":
                setFirstCodeToColumn(value, "opcode");
                setPinyinToColumn(value, "pinyin");
                break;
            default:
                super.onValueChanged(propertyName, value, oldValue);
        }
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> pickerOtherWhere = super.getPickerOtherWheres(fieldName);
        // For any non-null field name, a selfflag <> 1 condition is added to the base conditions,
        // typed Long. For example, a row with selfflag 0 stays pickable and one with 1 does not. A
        // null field name returns the base list unchanged.
        if (fieldName != null)
        {
            HighQuery highQuery = new HighQuery();
            highQuery.setProperties("selfflag");
            highQuery.setType("<>");
            highQuery.setValue1(1L);
            highQuery.setSelect(true);
            highQuery.setClassType(Long.class);

            pickerOtherWhere.add(highQuery);
        }
        return pickerOtherWhere;
    }

    private Logger logger = LoggerFactory.getLogger(WemployeeForm.class);
}
