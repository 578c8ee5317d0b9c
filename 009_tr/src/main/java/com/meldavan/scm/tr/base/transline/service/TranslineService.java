/*
 * Transactional Spring service, registered as translineService, that extends TrService with no
 * logic of its own. Its only role is to carry the EOTDao bean named translineDao, which Spring
 * injects through setDao.
 */
package com.meldavan.scm.tr.base.transline.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("translineService")
@Transactional
public class TranslineService extends TrService {

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("translineDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Set only by setDao, so getDao returns null until Spring has injected the translineDao bean.
	 */
	private EOTDao dao;
	private Logger logger = LoggerFactory.getLogger(TranslineService.class);
}
