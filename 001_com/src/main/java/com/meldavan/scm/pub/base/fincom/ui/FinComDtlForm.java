/*
 * Property form for one FinComDtl line whose fjdate rules depend on the use status of the
 * FinComDoc selected in the parent table, with a null status read as 0. When that status is 1,
 * fjdate is required and stays modifiable even on a read-only form, but it is enabled only while
 * it is still empty.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;

import java.util.Date;
import java.util.Vector;

public class FinComDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public FinComDtlForm(FinComDtl finComDtl, String modelid) {
		super(finComDtl, modelid);
		setId(modelid);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		
		if(field.equals("fjdate")){
			
			// Reaches the header through this form's table and that table's parent, so it works
			// only inside a FinComDtlTableForm attached to a FinComDocTableForm.
			EOTTableForm parentForm = this.getTableForm().getParentForm();
			EOTEntity selectData = parentForm.getSelectData();
			
			FinComDoc finCom = (FinComDoc) selectData;
			FinComDtl ec = (FinComDtl) getTmpFormObject();
			Long usestatus = finCom.getUsestatus()==null ? 0L :finCom.getUsestatus().longValue();
			if (usestatus.equals(1l)) {
				return true;
			}else {
				return false;
			}
		}
		return super.isFieldNecessary(field);
	}
	

	@Override
	protected Boolean isFieldEnable(String field) {
		
		if ("fjdate".equals(field)) {
			
			EOTTableForm parentForm = this.getTableForm().getParentForm();
			EOTEntity selectData = parentForm.getSelectData();
			
			FinComDoc finCom = (FinComDoc) selectData;
			FinComDtl ec = (FinComDtl) getTmpFormObject();
			Long usestatus = finCom.getUsestatus()==null ? 0L :finCom.getUsestatus().longValue();
			Date fjdate = ec.getFjdate();
			// Example: status 1 with no fjdate gives true. Status 1 with a date already set, or
			// status 0, gives false, so a recorded date cannot be changed here.
			if (usestatus.equals(1l) && ObjectHelper.isNULL(fjdate)) {
				return true;
			}else {
				return false;
			}
		}
		return super.isFieldEnable(field);
	}


	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		
		EOTTableForm parentForm = this.getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		
		FinComDoc finCom = (FinComDoc) selectData;
		FinComDtl ec = (FinComDtl) getTmpFormObject();
		Long usestatus = finCom.getUsestatus()==null ? 0L :finCom.getUsestatus().longValue();
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();	
		if (usestatus.equals(1l)) {
			v.add("fjdate");
		}	
		return v;
	}

	//表单属性栏目名称，可以为空
	public String[] getFormSeparators() {
		String[] formSeparators = new String[] {"baseinfo","otherinfo" };
		return formSeparators;
	}
}
