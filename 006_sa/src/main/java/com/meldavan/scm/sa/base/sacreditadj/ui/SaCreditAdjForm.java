/*
 * Edit form for a credit adjustment master, laid out in baseinfo and otherinfo sections, which
 * refuses to pass its check when no adjustment type is set.
 */
package com.meldavan.scm.sa.base.sacreditadj.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditAdjForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public SaCreditAdjForm(SaCreditAdj saCreditAdj,String modelid) {
		super(saCreditAdj,modelid);
		// The model id also becomes the component id.
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	/**
	 * 
	 * @描述 是否进行初始化
	 * @return
	 */
	public boolean getInitFlag(){
		return false;
	}
	/**
	 * 校验调整类型不能为空
	 */
	@Override
	public boolean onCheck() {
		// An empty adjusttype stops the check with a message before the inherited checks run; the
		// table form's beforeNew prefills it with the temporary type.
		Object officeObj =  this.getPropertyValue("adjusttype");
		if(ObjectHelper.isNULL(officeObj)){
			this.showMessage("提示", "调整类型不能为空！");
			return false;
		}

		return super.onCheck();
	}
	
	private Logger logger=LoggerFactory.getLogger(SaCreditAdjForm.class);
}
