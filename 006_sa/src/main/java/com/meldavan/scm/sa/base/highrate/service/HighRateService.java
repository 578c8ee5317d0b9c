/*
 * Registers the high-rate service bean under the name highRateService, which HighRateAction
 * receives, and the class-level @Transactional wraps its public methods in Spring transactions.
 * Its only state is the DAO, injected as the highRateDao bean.
 */
package com.meldavan.scm.sa.base.highrate.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("highRateService")
@Transactional
public class HighRateService extends AbstractEOTService {

	Logger logger = Logger.getLogger(HighRateService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("highRateDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
