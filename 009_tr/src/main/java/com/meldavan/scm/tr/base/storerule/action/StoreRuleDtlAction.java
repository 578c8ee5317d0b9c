/*
 * Spring server action for the rule-detail screen that answers the same dropdown lookup.
 * findSysDdlAll takes keyword, ddlids and notIn from the request courier and queries the service
 * bean storeRuleDtlService through a StoreRuleService cast. It fills the response courier with the
 * rows, a success result and a message, then calls afterExecute.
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
public class StoreRuleDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(StoreRuleDtlAction.class);
	
	/**
	 * Injected through setService. The lookup below only works when this object is also a
	 * StoreRuleService, because otherwise the cast throws and the catch swallows it.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("storeRuleDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void findSysDdlAll(){
		try{
			
			String keyword=(String)getReqCourier().getParamMap().get("keyword");
			String ddlids=(String)getReqCourier().getParamMap().get("ddlids");
			// A missing or non-Boolean notIn throws while casting or unboxing, and the catch then
			// leaves the response without a result.
			boolean notIn=(Boolean)getReqCourier().getParamMap().get("notIn");
			String message = "";
			
			List<SysDdlAll> sysDdlAlls= ((StoreRuleService) service).findSysDdlAll(keyword, ddlids, notIn);
			// A null result becomes an empty ArrayList, so clients never see a missing sysDdlAlls
			// entry.
			if(sysDdlAlls != null){
				getRespCourier().addObject("sysDdlAlls", sysDdlAlls);
			}else{
				getRespCourier().addObject("sysDdlAlls", new ArrayList());
			}
			// These keys are written only after the lookup succeeds. An exception skips both keys
			// and afterExecute and only prints the stack trace.
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			
			afterExecute();
		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
