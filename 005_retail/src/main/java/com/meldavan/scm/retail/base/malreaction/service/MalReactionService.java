/*
 * A Spring-managed, transactional service bean that takes all its behaviour from RetailService and
 * adds only the EOTDao it works through, which Spring injects via setDao and getDao returns.
 */
package com.meldavan.scm.retail.base.malreaction.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("malReactionService")
@Transactional
public class MalReactionService extends RetailService{
	Logger logger = Logger.getLogger(MalReactionService.class);
	
	public EOTDao getDao() {
		return dao;
	}

	private EOTDao dao;
	
	
	/**
	 * The qualifier selects the bean named malReactionDao, so that bean must exist for this
	 * service to be wired.
	 */
	@Autowired @Qualifier("malReactionDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public MalReactionService() {
	} 
	
}
