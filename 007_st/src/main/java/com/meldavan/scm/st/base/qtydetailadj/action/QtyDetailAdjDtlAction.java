/*
 * Server action bound to the Spring bean qualified "qtyDetailAdjDtlService"; it defines no request
 * methods of its own, only holding that service.
 */
package com.meldavan.scm.st.base.qtydetailadj.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("all")
public class QtyDetailAdjDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(QtyDetailAdjDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring calls this setter during wiring; until then service stays null.
	 */
	@Autowired
	@Qualifier("qtyDetailAdjDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
