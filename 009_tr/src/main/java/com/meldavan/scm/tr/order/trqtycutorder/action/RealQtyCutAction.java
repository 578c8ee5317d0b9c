/*
 * Server action that reads one TrQtyCutOrder and an isDefRealCutQty flag from the request
 * parameters and passes both to RealQtyCutService.inputRealCutQty. It then writes a result code, a
 * message and the returned RealQtyCut list into the response. The injected service must be a
 * RealQtyCutService, because inputRealCutQty casts it to that type.
 */
package com.meldavan.scm.tr.order.trqtycutorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;
import com.meldavan.scm.tr.order.trqtycutorder.service.RealQtyCutService;

import java.util.List;
import java.util.Map;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RealQtyCutAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(RealQtyCutAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier(value = "realQtyCutService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void inputRealCutQty() {
		String result = "inputRealCutQtyFailed";
		String message = "";
		List<EOTEntity> retEntityList = null;
		try {
			Map reqParamMap = getReqCourier().getParamMap();
			Object obj = reqParamMap.get("isDefRealCutQty");
			String isDefRealCutQty = "0";
			
			// The service is called only when both isDefRealCutQty and trQtyCutOrder are present.
			// If either is missing, result still becomes inputRealCutQtySuccess and retEntityList
			// stays null.
			if(!ObjectHelper.isNULL(obj)){
				isDefRealCutQty = obj.toString();
				obj = reqParamMap.get("trQtyCutOrder");
				if(!ObjectHelper.isNULL(obj)){
					// A value that is not a TrQtyCutOrder throws ClassCastException here. The
					// catch below turns that into the failed result code.
					TrQtyCutOrder trQtyCutOrder = (TrQtyCutOrder) obj;
					retEntityList = ((RealQtyCutService)service).inputRealCutQty(trQtyCutOrder,isDefRealCutQty);
					
				}
			}	
			result = "inputRealCutQtySuccess"; 
		} catch (Exception e) {
			if (e.getMessage() != null && e.getMessage().contains("")) {
				message = e.getMessage();
			}
			logger.error(e);
		} finally {
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
			getRespCourier().addList("retEntityList",retEntityList, RealQtyCut.class);
		}
	}

}
