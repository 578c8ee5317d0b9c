/*
 * Edit form for one LotNumber record: it hands the entity and model id to EOTForm, reuses the
 * model id as its component id, and groups its fields into the "baseinfo" and "otherinfo" sections
 * in that order.
 */
package com.meldavan.scm.pub.base.lot.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 批次属性编辑界面
 */
public class LotNumberForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(LotNumberForm.class);
	public LotNumberForm(LotNumber data,String modelid){
		super(data,modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
