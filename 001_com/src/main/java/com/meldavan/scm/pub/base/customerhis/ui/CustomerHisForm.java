/*
 * Property form for a CustomerHis record, identified by its model id. It decides per field whether
 * to hide it and splits the form into two separator sections.
 */
package com.meldavan.scm.pub.base.customerhis.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom form object for domain model class CustomerHis.
 * @see com.meldavan.scm.pub.base.customerhis.domain.CustomerHis
 */
public class CustomerHisForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 */
	public CustomerHisForm(CustomerHis customerHis, String modelid) {
		super(customerHis, modelid);
		setId(modelid);
	}


	/**
	 * quaperson is hidden only when the client cache's systemType equals "2". With any other
	 * systemType, or a null one, it is always shown and the base class is not asked. Every other
	 * field follows EOTForm.
	 */
	public Boolean isHideField(String element) {
		if (element.equals("quaperson") && EOTCacheOnClient.systemType!=null && EOTCacheOnClient.systemType.equals("2")) {
			return true;
		} else if (element.equals("quaperson")) {
			return false;
		} else {
			return super.isHideField(element);
		}
	}
	

	/**
	 * The two section keys are returned in this order.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
		}


	private Logger logger=LoggerFactory.getLogger(CustomerHisForm.class);

}
