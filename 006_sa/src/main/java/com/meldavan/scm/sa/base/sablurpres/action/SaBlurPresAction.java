/*
 * Spring component that extends EOTServerAction as the remote service interface for fuzzy words.
 * It holds the EOTService that is injected by qualifier, which is the bean registered as
 * saBlurPresService.
 */
package com.meldavan.scm.sa.base.sablurpres.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 模糊词-远程服务接口
 */
@Component
public class SaBlurPresAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * The field is public, so it can be read directly as well as through getService.
	 */
	public EOTService service;
	public EOTService getService(){		
		return service;
	}	
		
	/**
	 * Setter injection with the qualifier binds the bean named saBlurPresService, which is the
	 * transactional service declared for this entity.
	 */
	@Autowired
	@Qualifier("saBlurPresService")
	public void setService(EOTService service){
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaBlurPresAction.class);
	
	
	
}
