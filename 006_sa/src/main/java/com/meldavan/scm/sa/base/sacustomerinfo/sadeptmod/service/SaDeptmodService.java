/*
 * Transactional Spring service bean named saDeptmodService. Its only state is the EOTDao injected
 * under the qualifier saDeptmodDao, which getDao returns to callers. All other behaviour comes
 * from AbstractEOTService.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sadeptmod.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title: SaDeptmodService</p>
 */

@Service("saDeptmodService")
@Transactional
public class SaDeptmodService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SaDeptmodService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saDeptmodDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
