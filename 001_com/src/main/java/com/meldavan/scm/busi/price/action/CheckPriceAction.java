/*
 * Answers the price check on the server: checkprice reads the keys that EOTBusiCheckPrice.fitPrice
 * sends (goodsID, price, type, unitID) from the request Courier. It asks the injected
 * CheckPriceService for a verdict, then writes isFit, a result and a message to the response
 * Courier before calling afterExecute.
 */
package com.meldavan.scm.busi.price.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.busi.price.EOTBusiCheckPrice;
import com.meldavan.scm.busi.price.service.CheckPriceService;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CheckPriceAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CheckPriceAction.class);

	/**
	 * Injected under the qualifier checkPriceService; checkprice casts it to CheckPriceService, so
	 * a service of another type fails the cast.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("checkPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	/**
	 * 价格校验
	 */
	public void checkprice() {
		try {
			Long goodsID = (Long)getReqCourier().getParamMap().get("goodsID");
			BigDecimal price = (BigDecimal)getReqCourier().getParamMap().get("price");
			// A missing type fails this unboxing; the exception is printed and the response fields
			// and afterExecute are then skipped.
			int type = (Integer)getReqCourier().getParamMap().get("type");
			Long unitID = (Long)getReqCourier().getParamMap().get("unitID");
			
			String errorMessage = "";
			
			boolean isFit = false;
			// Only SU is checked; for SA, RETAIL or any other type isFit stays false and is still
			// reported as a success.
			if(EOTBusiCheckPrice.SU == type) {
				// unitID is passed on as checkSu's entryID argument.
				isFit = ((CheckPriceService)service).checkSu(goodsID,price,unitID);
			}
			
			getRespCourier().addObject("isFit", isFit);
			
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
