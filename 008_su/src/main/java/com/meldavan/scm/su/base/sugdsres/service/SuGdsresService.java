/*
 * Transactional service bean "suGdsresService" built on SuService. Its only behaviour of its own
 * is to supply the DAO bean "suGdsresDao" through getDao. SuGdsresAction reaches this service
 * through the service it has injected.
 */
package com.meldavan.scm.su.base.sugdsres.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * auto generate entityService
 */
@Service("suGdsresService")
@Transactional
public class SuGdsresService extends SuService {

	private EOTDao dao;

	/**
	 * @see com.meldavan.platform.server.service.AbstractEOTService#getDao()
	 */
	public EOTDao getDao() {

		return dao;
	}

	/**
	 * Spring injects this when the bean is created; before that, getDao returns null.
	 */
	@Autowired
	@Qualifier("suGdsresDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SuGdsresService.class);
}
