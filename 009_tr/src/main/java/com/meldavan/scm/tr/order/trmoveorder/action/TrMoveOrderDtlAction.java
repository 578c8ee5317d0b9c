/*
 * Binds the generic server action to the bean named "trMoveOrderDtlService" and adds no operations
 * of its own.
 */
package com.meldavan.scm.tr.order.trmoveorder.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @类功能说明：调整单货品Action类
 */
@Component
public class TrMoveOrderDtlAction extends EOTServerAction {

	/**
	 *@field serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
    
	Logger logger = Logger.getLogger(TrMoveOrderDtlAction.class);
	public EOTService service;
	
	@SuppressWarnings("unchecked")
	public EOTService getService(){
		return service;
	}
	/**
	 * Spring injects the detail service by its bean name, and getService hands it to the inherited
	 * action logic.
	 */
	@Autowired
	@Qualifier("trMoveOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
}
