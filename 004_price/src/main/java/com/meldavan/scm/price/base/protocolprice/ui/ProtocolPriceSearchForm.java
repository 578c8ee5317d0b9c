/*
 * Search form for protocol prices: unlike the query form, it passes only the entity to
 * EOTSearchForm and keeps the model id solely as the form id, with no named form sections.
 */
package com.meldavan.scm.price.base.protocolprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ProtocolPrice 查询表单对象类
 */
public class ProtocolPriceSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public ProtocolPriceSearchForm(ProtocolPrice protocolPrice, String modelid) {
		super(protocolPrice);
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

	private Logger logger = LoggerFactory.getLogger(ProtocolPriceSearchForm.class);
}
