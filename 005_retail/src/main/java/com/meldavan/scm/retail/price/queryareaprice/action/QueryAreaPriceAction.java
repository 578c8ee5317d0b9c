/*
 * Spring action bean for area-price requests that holds the service the container injects by the
 * name queryAreaPriceService and returns it through getService.
 */
package com.meldavan.scm.retail.price.queryareaprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QueryAreaPriceAction extends EOTServerAction {
	 private static final long serialVersionUID = 1L;
	 Logger logger = Logger.getLogger(QueryAreaPriceAction.class);
	 public EOTService service;
	 public EOTService getService() {
			return service;
	 }
	 /**
	  * The service is picked by bean name through this setter and stays null until the container
	  * calls it.
	  */
	 @Autowired
	 @Qualifier("queryAreaPriceService")
	 public void setService(EOTService service) {
			this.service = service;
	 }
}
