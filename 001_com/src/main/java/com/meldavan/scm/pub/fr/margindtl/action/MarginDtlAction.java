/*
 * Server-side action entry point for margin detail records. It holds the EOTService that Spring
 * injects through the setter. The qualifier picks the bean registered as marginDtlService, which
 * is MarginDtlService.
 */
package com.meldavan.scm.pub.fr.margindtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MarginDtlAction extends EOTServerAction {


	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MarginDtlAction.class);
	
	 public EOTService service;

			public EOTService getService() {
				return service;
			}
		
			@Autowired
			@Qualifier("marginDtlService")
			public void setService(EOTService service) {
				this.service = service;
			}
			

	
		

}
