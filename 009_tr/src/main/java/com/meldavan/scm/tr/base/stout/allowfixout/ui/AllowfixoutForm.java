/*
 * Detail form for one TrOrderDetail on the 准予配货 screen. The given model id also becomes the form
 * id, and the fields are grouped under "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: <p>准予配货 基本Form</p>
 */
public class AllowfixoutForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AllowfixoutForm(TrOrderDetail allowfixout, String modelid) {
		super(allowfixout, modelid);
		// 配置表单的id
		setId(modelid);
	}

	/**
	 * 需使用复杂form的，重载此方法，并建立对应的复杂form的ui-config.xml文件
	 * 
	 * @return
	 */
	public String[] getFormSeparators() {
		// form中用到separator的分组，如基本信息，用于将不同类型的数值显示在同一区域
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(AllowfixoutForm.class);
}
