/*
 * Server action for PlaceAccFromRet detail rows, offering the same two batch operations as
 * PlaceAccFromRetAction. Calls go to the service injected under the placeAccFromRetDtlService
 * qualifier, cast on each call to PlaceAccFromRetDtlService. Each method takes a list of
 * PlaceAccFromRetDtl entities from the request, handles them one by one and returns every row,
 * whether it succeeded or failed, with a per-row result code and message plus a count summary.
 */
package com.meldavan.scm.retail.base.placeaccfromret.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;
import com.meldavan.scm.retail.base.placeaccfromret.service.PlaceAccFromRetDtlService;
import com.sun.xml.internal.stream.Entity;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceAccFromRetDtlAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(PlaceAccFromRetDtlAction.class);
	
	/**
	 * Spring fills this public field through the qualified setter below.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("placeAccFromRetDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

	public void rejectionReturn() {

		
		// A missing entitys list throws NullPointerException at list.size(). An element of another
		// type throws ClassCastException at the cast before its try, which ends the whole call.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		
		int okCount=0;
		int errorCount=0;
		
		List resultList=new ArrayList();
		for (int i = 0; i < list.size(); i++ ) {

			
			PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) list.get(i);
			// Rows are independent: a failure marks only that row with -1 and a message, and the
			// loop goes on. The response list therefore has exactly one entry per input row, in
			// input order.
			try {
				
				PlaceAccFromRetDtl newplaceAccFromRetDtl = ((PlaceAccFromRetDtlService)(Object)service).rejectionReturn(placeAccFromRetDtl);
				newplaceAccFromRetDtl.setEot_result(0);
				newplaceAccFromRetDtl.setEot_message("\u62d2\u6536\u6210\u529f\uff01");
				newplaceAccFromRetDtl.resetEOTParams(
						placeAccFromRetDtl);
				resultList.add(newplaceAccFromRetDtl);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				placeAccFromRetDtl.setEot_result(-1);
				// Only EOTException messages reach the caller; any other exception is replaced by
				// a fixed failure text.
				if (e instanceof EOTException) {
					placeAccFromRetDtl.setEot_message(e.getMessage());
				} else {
					placeAccFromRetDtl.setEot_message("\u62d2\u6536\u5931\u8d25");
				}
				resultList.add(placeAccFromRetDtl);
			}
		}

		this.getRespCourier().addList("entitys", resultList	,Entity.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "\u62d2\u6536\u6210\u529f");

		// The two counts always add up to the list size; for example, 5 rows with 1 failure give 4
		// and 1. result stays success regardless.
		String tips = "\u6210\u529f\u3010" + okCount + "\u3011\u6761\uff0c\u5931\u8d25\u3010" + errorCount + "\u3011\u6761\uff01";

		this.getRespCourier().getParamMap().put("message", tips);
	}

	
	/**
	 * Mirrors rejectionReturn step for step, differing only in the service method called and the
	 * success and failure texts.
	 */
	public void receiveReturn() {

		
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		
		int okCount=0;
		int errorCount=0;
		
		List resultList=new ArrayList();
		for (int i = 0; i < list.size(); i++ ) {

			
			PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) list.get(i);
			try {
				
				PlaceAccFromRetDtl newplaceAccFromRetDtl = ((PlaceAccFromRetDtlService)(Object)service).receiveReturn(placeAccFromRetDtl);
				newplaceAccFromRetDtl.setEot_result(0);
				newplaceAccFromRetDtl.setEot_message("\u6536\u8d27\u5b8c\u6210\uff01");
				newplaceAccFromRetDtl.resetEOTParams(
						placeAccFromRetDtl);
				resultList.add(newplaceAccFromRetDtl);
				okCount++;
			} catch (Exception e) {
				// As in rejectionReturn, the failed request row goes back unchanged apart from
				// code -1 and its message.
				errorCount++;
				placeAccFromRetDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					placeAccFromRetDtl.setEot_message(e.getMessage());
				} else {
					placeAccFromRetDtl.setEot_message("\u6536\u8d27\u5931\u8d25");
				}
				resultList.add(placeAccFromRetDtl);
			}
		}

		this.getRespCourier().addList("entitys", resultList	,Entity.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "\u6536\u8d27\u5b8c\u6210");

		String tips = "\u6210\u529f\u3010" + okCount + "\u3011\u6761\uff0c\u5931\u8d25\u3010" + errorCount + "\u3011\u6761\uff01";

		this.getRespCourier().getParamMap().put("message", tips);
	}
}
