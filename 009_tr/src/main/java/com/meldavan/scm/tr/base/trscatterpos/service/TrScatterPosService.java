/*
 * Transactional Spring service, registered as trScatterPosService, that extends TrService and
 * keeps the EOTDao injected under the bean name trScatterPosDao.
 */
package com.meldavan.scm.tr.base.trscatterpos.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TrScatterPosAction looks this bean up by this exact name, so renaming it breaks that injection.
 */
@Service("trScatterPosService")
@Transactional
public class TrScatterPosService extends TrService {

	private EOTDao dao;

	/**
	 * @return the dao
	 */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * @param dao
	 *            the dao to set
	 */

	@Autowired
	@Qualifier("trScatterPosDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(TrScatterPosService.class);

	
	
}
