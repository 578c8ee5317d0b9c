/*
 * Runs cost calculation for every stock account posted in the request parameter "entitys" by
 * passing each stockid to the injected calCostService. Each entity is stamped with its own
 * outcome, and then the whole list is returned. A failing account is marked with result -1 and its
 * exception message, and the loop goes on to the next account.
 */
package com.meldavan.scm.zw.calcost.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.zw.calcost.service.CalCostService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CalCostAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CalCostAction.class);
	
	/**
	 * Set through the qualified setter below; calCost casts it to CalCostService, so any other
	 * EOTService bean fails there at runtime.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("calCostService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void calCost(){
		List entitys = (List) this.getReqCourier().getParamMap().get("entitys");
		for(int i = 0; i < entitys.size(); i ++){
			StockAccount object = (StockAccount) entitys.get(i);
			try {
				((CalCostService)this.getService()).calCost(object.getStockid());
				object.setEot_result(0);
				object.setEot_message("成本核算成功！");
				
			} catch (Exception e) {
				e.printStackTrace();
				object.setEot_result(-1);
				object.setEot_message(e.getMessage());
			}
		}
		// The call reports success for the batch even when some rows failed, so callers must read
		// each entity's eot_result.
		this.success(entitys, "成本核算成功！", true);
	}
}
