/*
 * Server action whose only content is the injected service bean named certDtlService. It declares
 * no handler methods of its own and exposes the service through getService.
 */
package com.meldavan.scm.zw.cert.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@SuppressWarnings({"rawtypes","unchecked"})
@Component
public class CertDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(CertDtlAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired(required=true)
	@Qualifier("certDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
