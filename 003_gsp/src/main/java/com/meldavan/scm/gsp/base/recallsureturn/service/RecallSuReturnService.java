/*
 * Spring service bean registered as recallSuReturnService. The class-level @Transactional makes
 * each public method run in a Spring-managed transaction. Data access goes through the EOTDao
 * injected under the qualifier recallSuReturnDao, alongside whatever GspService supplies.
 */
package com.meldavan.scm.gsp.base.recallsureturn.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * RecallSuReturn的service
 * 
 */
@Service("recallSuReturnService")
@Transactional
public class RecallSuReturnService extends GspService {
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("recallSuReturnDao")	
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * The logger.
	 */
	private Logger logger = LoggerFactory.getLogger(RecallSuReturnService.class);
}
