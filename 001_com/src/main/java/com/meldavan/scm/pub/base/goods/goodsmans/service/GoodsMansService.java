/*
 * Server-side service for goods-mans records that adds no operations of its own. All persistence
 * behaviour comes from AbstractEOTService, which reaches the database through the DAO returned by
 * getDao.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsMansService")
@Transactional
public class GoodsMansService extends AbstractEOTService {
	Logger logger = Logger.getLogger(GoodsMansService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {

		return this.dao;

	}

	/**
	 * Spring injects the bean named goodsMansDao here; until that happens getDao returns null.
	 */
	@Autowired
	@Qualifier("goodsMansDao")
	public void setDao(EOTDao dao) {

		this.dao = dao;

	}

}
