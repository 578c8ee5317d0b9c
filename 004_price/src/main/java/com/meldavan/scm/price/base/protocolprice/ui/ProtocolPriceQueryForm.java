/*
 * Query form for protocol prices: it hands the query entity and model id to EOTQueryForm, uses the
 * model id as the form id, and declares no named form sections.
 */
package com.meldavan.scm.price.base.protocolprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ProtocolPrice 查询表单对象类
 */
public class ProtocolPriceQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public ProtocolPriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * 输出form中需要分别的区域 默认返回null不分区
	 *
	 * @return String[] 分割区域名称
	 */
	public String[] getFormSeparators() {
		// This returns an empty array rather than the null default that the javadoc describes.
		return new String[] {  };
	}

	private Logger logger = LoggerFactory.getLogger(ProtocolPriceQueryForm.class);
}
