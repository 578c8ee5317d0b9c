/*
 * Takes a batch of move-in orders from the request and confirms each one through the injected
 * service. The auto_stin flag from the same parameter map is passed to every order. Each order is
 * confirmed inside its own try block, so one order failing does not stop the rest of the loop.
 */
package com.meldavan.scm.st.order.stmvinorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;
import com.meldavan.scm.st.order.stmvinorder.service.StMvinOrderService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StMvinOrderAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StMvinOrderAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named stMvinOrderService here. confirm casts this field to
	 * StMvinOrderService, so it depends on that concrete type.
	 */
	@Autowired
	@Qualifier("stMvinOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}
	@SuppressWarnings("unchecked")
	public void confirm(){
		// The entitys entry is expected to hold StMvinOrder instances. If it is null, list.size()
		// throws before any order is confirmed.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		Long auto_stin = (Long)this.getReqCourier().getParamMap().get("auto_stin");
		for(int i=0;i<list.size();i++){
			try {
				StMvinOrder move = (StMvinOrder)list.get(i);
				((StMvinOrderService)service).confirm(move,auto_stin);
			} catch (Exception e) {
			}
		}
	}
}
