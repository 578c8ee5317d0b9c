/*
 * Property form for one invoice-use record, with fields grouped under the "baseinfo" and
 * "otherinfo" separators. It unlocks the paydate field only when the role parameter
 * paydateEditable is "1" and the record's paydate is still empty. The same test is used both when
 * the form is read-only and for normal field enabling.
 */
package com.meldavan.scm.pub.base.invnousedtllist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList;

import java.util.Date;
import java.util.Vector;

/**
 * 名称  使用发票记录
 * 说明    使用发票记录的表单.
 */
public class InvnoUseDtlListForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public InvnoUseDtlListForm(InvnoUseDtlList invnoUseDtlList, String modelid) {
        super(invnoUseDtlList, modelid);
        setId(modelid);
    }

    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        String paydateEditable = getRoleOpParams("paydateEditable");
        InvnoUseDtlList ec = (InvnoUseDtlList) getTmpFormObject();//表单数据
        Date paydate = ec.getPaydate();
        // For example, paydateEditable "1" with a null paydate adds paydate to the list; once a
        // date is stored, the field stays locked even for that role.
        if (paydateEditable != null && "1".equals(paydateEditable) && paydate == null) {
            v.add("paydate"); //付款日期在只读时仍可编辑
        }
        return v;
    }

    @Override
    protected Boolean isFieldEnable(String field) {
    	// For paydate the inherited rule is not used: the result depends only on the role
    	// parameter and the paydate in the form's working copy, while every other field falls back
    	// to super.
    	if ("paydate".equals(field)) {
    		//取参
    		String paydateEditable = getRoleOpParams("paydateEditable");
    		EOTTableForm parentForm = (EOTTableForm) this.getTableForm().getParentForm();//可获取主单数据
    		EOTEntity selectData1 = (EOTEntity) parentForm.getSelectData();
    		selectData1 = (EOTEntity) getTmpFormObject();//表单数据
    		InvnoUseDtlList ec1 = (InvnoUseDtlList) selectData1;
    		Date paydate = ec1.getPaydate();
    		if (paydateEditable != null && "1".equals(paydateEditable) && paydate == null) {
    			return true;
    		} else {
    			return false;
    		}
    	} else {
    		return super.isFieldEnable(field);
    	}
    }

    public String[] getFormSeparators() {
        String separators[] = {"baseinfo", "otherinfo", // 基础属性
        };
        return separators;
    }
}
