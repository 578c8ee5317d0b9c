/*
 * Server-side action bean for the GoodsPosType module. Its only behaviour is holding the
 * EOTService that Spring injects through setService, chosen by the goodsPosTypeService qualifier,
 * which is the name GoodsPosTypeService registers under.
 */
package com.meldavan.scm.tr.base.goodspostype.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsPosTypeAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * Public as well as exposed by the getter; the annotated setter is what fills it at wiring
	 * time.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("goodsPosTypeService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPosTypeAction.class);
}
