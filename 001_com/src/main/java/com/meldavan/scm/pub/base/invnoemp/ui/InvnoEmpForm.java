/*
 * Property form for editing a single InvnoEmp, laid out in a baseinfo section and an otherinfo
 * section. When the name is typed, the form fills invnoempopcode through setFirstCodeToColumn. The
 * picker for tcinvnoEmp.invnoempopcode gets a raw SQL condition that keeps only rows with the
 * form's current entryid. That field also stays editable when the form is otherwise read-only.
 */
package com.meldavan.scm.pub.base.invnoemp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;

import java.util.List;
import java.util.Vector;

public class InvnoEmpForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public InvnoEmpForm(InvnoEmp invnoEmp, String modelid) {
        super(invnoEmp, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    /**
     * 生成编号
     */
    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // The code column is filled before the superclass handles the change, and every change,
        // name or not, is still passed on.
        if (propertyName.equals("invnoempname")) {
            setFirstCodeToColumn(value, "invnoempopcode");
        }
        super.onValueChanged(propertyName, value, oldValue);
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        InvnoUse formObject = (InvnoUse) getTmpFormObject();
        Long entryid = (Long) getPropertyValue("entryid");
        //机构限制查询
        if (fieldName.equals("tcinvnoEmp.invnoempopcode")) {
            //用机构过滤数据
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // The {alias} placeholder is kept as written for the query layer; with entryid 7 the
            // condition ends in t.entryid=7.
            String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid=" + entryid + ")";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        return querylist;
    }

    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        //工作流下也需要可以修改的字段
        v.add("tcinvnoEmp.invnoempopcode");
        return v;
    }
}
