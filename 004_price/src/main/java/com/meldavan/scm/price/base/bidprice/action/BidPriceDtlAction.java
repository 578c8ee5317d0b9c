/*
 * Server action that saves one price adjustment (BidPriceMotify) and reports the outcome. The
 * client sends the adjustment under "newbidPriceMotify", and the action returns result, eot_result
 * and message through the response courier. getService exposes the service injected as
 * "bidPriceDtlService", while the save goes through the separately injected bidPriceMotifyService.
 * BidPriceDtlTableForm.doSave sends this request and checks result against
 * "bidPriceMotifySuccess".
 */
package com.meldavan.scm.price.base.bidprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;
import com.meldavan.scm.price.base.bidpricemotify.service.BidPriceMotifyService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BidPriceDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service ;
	@Autowired
	@Qualifier ("bidPriceMotifyService")
	private BidPriceMotifyService bidPriceMotifyService;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("bidPriceDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 确认调价
	 */
	public void bidPriceMotify() {
		// Stays at this failure value unless the save completes, so any exception leaves the
		// client with a non-success result.
		String result = "goodsLicenseModifyFailed";
		String message = "";
		int eot_result = 0;
		try {
			BidPriceMotify newBidPriceMotify = (BidPriceMotify) getReqCourier().getParamMap().get("newbidPriceMotify");
			bidPriceMotifyService.saveAndRetEntity(newBidPriceMotify);
			result = "bidPriceMotifySuccess";
			// Message and eot_result are read back from the same object after the save, so they
			// carry whatever the save set on it; the client treats eot_result 2 as a direct price
			// change.
			message = newBidPriceMotify.getEot_message();
			eot_result = newBidPriceMotify.getEot_result();
		} catch (Exception e) {
			e.printStackTrace();		
			message = e.getMessage();
			eot_result = -1;
		} finally {
			// Written in finally so all three keys always reach the client, with eot_result -1 and
			// the exception text on failure.
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("eot_result", eot_result);
			getRespCourier().addObject("message", message);
		}
	}
	private Logger logger = LoggerFactory.getLogger(BidPriceDtlAction.class);
}
