/*
 * Server action for goods-state adjustment detail lines that only holds its service, injected
 * through the goodsStateAdjDtlService qualifier; all request handling is inherited from
 * EOTServerAction.
 */
package com.meldavan.scm.st.base.goodsstateadj.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * GoodsStateAdjDtl
 * 
 * @description 货态调整单Action 
 */
@Component
public class GoodsStateAdjDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
    
	Logger logger = Logger.getLogger(GoodsStateAdjDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection goes through this setter, so the public field stays null until Spring wires the
	 * bean.
	 */
	@Autowired
	@Qualifier("goodsStateAdjDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
		
  
}
