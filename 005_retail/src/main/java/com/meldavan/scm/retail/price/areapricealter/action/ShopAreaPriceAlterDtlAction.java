/*
 * Server action for the detail records of the daily area price adjustment. It holds the detail
 * service, injected under the name shopAreaPriceAlterDtlService, through a public field with a
 * getter and setter, and defines no action methods of its own.
 */
package com.meldavan.scm.retail.price.areapricealter.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 日清区域调价
 *
 * @files com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl
 */

@Component
public class ShopAreaPriceAlterDtlAction extends EOTServerAction {

	/**
	 * SerialVersionId for serialization 
	 */
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ShopAreaPriceAlterDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean by qualifier name; because the field is public, other code can also
	 * replace it directly.
	 */
	@Autowired
	@Qualifier("shopAreaPriceAlterDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}	
	

}
