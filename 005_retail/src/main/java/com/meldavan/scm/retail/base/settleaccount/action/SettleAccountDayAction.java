/*
 * Server action for two daily retail settlement operations. Each reads useday and seqid from the
 * request parameter map and passes them to the injected settleAccountDayService. It then writes a
 * boolean result and a message into the response courier.
 */
package com.meldavan.scm.retail.base.settleaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.settleaccount.service.SettleAccountDayService;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SettleAccountDayAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SettleAccountDayAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("settleAccountDayService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void resalesdaily(){
		// The casts expect a Date under useday and a Long under seqid. Any other type throws
		// ClassCastException here, outside the try, so no result is written.
		Date useday = (Date) this.getReqCourier().getParamMap().get("useday");
		Long seqid = (Long) this.getReqCourier().getParamMap().get("seqid");
		try {
			// The field is typed as EOTService, so it is cast to the concrete service to reach
			// resalesdaily. Any exception from the cast or the call prints the stack trace and
			// sets result to false.
			SettleAccountDayService serice = (SettleAccountDayService) service;
			serice.resalesdaily(useday, seqid);
			this.getRespCourier().addObject("result", true);
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", false);
		}
		// The message is added after the try/catch, so it is sent whether result is true or false.
		this.getRespCourier().addObject("message", "零售日结成功");
	}
	
	/**
	 * Follows the same flow as resalesdaily but calls returndaily on the service.
	 */
	public void returndaily(){
		Date useday = (Date) this.getReqCourier().getParamMap().get("useday");
		Long seqid = (Long) this.getReqCourier().getParamMap().get("seqid");
		try {
			SettleAccountDayService serice = (SettleAccountDayService) service;
			serice.returndaily(useday, seqid);
			this.getRespCourier().addObject("result", true);
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", false);
		}
		this.getRespCourier().addObject("message", "零售日结成功");
	}
}
