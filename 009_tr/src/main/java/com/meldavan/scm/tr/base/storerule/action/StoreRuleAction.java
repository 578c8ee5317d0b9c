/*
 * Spring server action that answers dropdown lookup requests. findSysDdlAll reads keyword, ddlids
 * and notIn from the request courier, passes them to the injected service cast to
 * StoreRuleService, and writes the rows, a success result and a message into the response courier.
 * It then calls afterExecute. The service is the bean named storeRuleService, injected through the
 * setter.
 */
package com.meldavan.scm.tr.base.storerule.action;

import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.storerule.service.StoreRuleService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StoreRuleAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(StoreRuleAction.class);
	
	/**
	 * Set by setService. findSysDdlAll casts it to StoreRuleService, so any other EOTService
	 * implementation fails with ClassCastException, and the catch below swallows that exception.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("storeRuleService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void findSysDdlAll(){
		try{
			
			String keyword=(String)getReqCourier().getParamMap().get("keyword");
			String ddlids=(String)getReqCourier().getParamMap().get("ddlids");
			// notIn must arrive as a Boolean, because a missing value throws NullPointerException
			// on unboxing, and the catch below handles it.
			boolean notIn=(Boolean)getReqCourier().getParamMap().get("notIn");
			String message = "";
			
			List<SysDdlAll> sysDdlAlls= ((StoreRuleService) service).findSysDdlAll(keyword, ddlids, notIn);
			// A null result is replaced by an empty list, so the response always carries a
			// sysDdlAlls object.
			if(sysDdlAlls != null){
				getRespCourier().addObject("sysDdlAlls", sysDdlAlls);
			}else{
				getRespCourier().addObject("sysDdlAlls", new ArrayList());
			}
			// These keys and afterExecute are reached only when the lookup succeeds. On any
			// exception the stack trace is printed and the response gets neither the result nor
			// the message.
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			
			afterExecute();
		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
