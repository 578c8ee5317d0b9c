/*
 * Server-side batch actions for bid price documents. confirm and stopuse each read the "entitys"
 * list from the request courier and pass every BidPrice, one at a time, to BidPriceService. They
 * return one outcome per entity under "entitys" and a success/failure tally under "message". A
 * failing entity never aborts the batch: it is marked with eot_result -1, given an error text and
 * counted. The injected EOTService is cast to BidPriceService inside the try, so any failure there
 * is recorded per entity.
 */
package com.meldavan.scm.price.base.bidprice.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.service.BidPriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BidPriceAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BidPriceAction.class);
	public EOTService service ;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("bidPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 确定
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BidPrice bidPrice = (BidPrice) list.get(i);
			// Starts as the request entity so the catch block still has an object to mark when the
			// service throws before returning; only on success is it replaced by the entity the
			// service reloaded and updated.
			BidPrice newBidPrice = bidPrice;
			try {
				newBidPrice = ((BidPriceService) service).confirm(bidPrice);
				newBidPrice.setEot_result(0);
				newBidPrice.setEot_message("确定成功");
				newBidPrice.resetEOTParams(bidPrice);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newBidPrice.setEot_result(-1);
				// Business errors from the service keep their own text, such as the "not in
				// non-enabled state" message; any other exception gets the generic confirm-failure
				// text.
				if (e instanceof EOTException){
					newBidPrice.setEot_message(e.getMessage());
				} else {
					newBidPrice.setEot_message("确定失败");
				}
			} finally {
				// Runs on both paths, so resultList always holds exactly one entry per request
				// entity, in request order.
				resultList.add(newBidPrice);
			}
		}
		getRespCourier().addList("entitys", resultList, BidPrice.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		// For three entities with one rejected this builds 成功【2】条，失败【1】条！, written into the param
		// map under "message" after the fixed text.
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 停用
	 * @throws Exception
	 */
	public void stopuse() throws Exception{
		int okCount = 0;
		int errorCount = 0;
		List list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BidPrice bidPrice = (BidPrice) list.get(i);
			BidPrice newBidPrice = bidPrice;
			try {
				newBidPrice = ((BidPriceService) service).stopuse(bidPrice);
				newBidPrice.setEot_result(0);
				newBidPrice.setEot_message("停用成功！");
				newBidPrice.resetEOTParams(bidPrice);
				okCount++;
			}
			catch (Exception e) {
				errorCount++;
				newBidPrice.setEot_result(-1);
				// The exception message is used as is; the service already turns unexpected errors
				// into the generic stopuse-failure EOTException.
				newBidPrice.setEot_message(e.getMessage());
			}
			finally {
				resultList.add(newBidPrice);
			}
		}
		getRespCourier().addList("entitys", resultList, BidPrice.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "停用成功");
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);
	}
}
