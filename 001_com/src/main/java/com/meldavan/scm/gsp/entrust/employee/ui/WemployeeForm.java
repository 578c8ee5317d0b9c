/*
 * Property form for a Wemployee, used by the new-employee command in EtemployeeTableForm. It
 * splits its fields into two separator groups, fills opcode and pinyin from the employee name as
 * it is typed, and adds a selfflag not equal to 1 condition to every picker lookup that names a
 * field.
 */
package com.meldavan.scm.gsp.entrust.employee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WemployeeForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public WemployeeForm(Wemployee wemployee, String modelid) {

        super(wemployee, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] str = new String[] { "baseinfo", "otherinfo" };
        return str;
    }

 

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        
        // A change to employeename fills opcode and pinyin from the name and does not reach the
        // parent's onValueChanged; every other property goes to the parent.
        if(propertyName.equals("employeename")){
            
            setFirstCodeToColumn(value, "opcode");
            //设置自动拼音码
            setPinyinToColumn(value, "pinyin");
            
        }else{
            super.onValueChanged(propertyName, value, oldValue);
        }
    }

  

    

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {

        List<HighQuery> pickerOtherWhere = super.getPickerOtherWheres(fieldName);

        // With a null field name the parent's list is returned unchanged; otherwise the condition
        // is added to that same list.
        if (fieldName != null) {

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
