/*
 * Spring bean named customerGoodsService, with every method run in a transaction. All of its
 * operations come from AbstractEOTService, which reaches storage through the DAO returned by
 * getDao.
 */
package com.meldavan.scm.pub.base.agent.customergoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerGoodsService")
@Transactional
public class CustomerGoodsService extends AbstractEOTService {
	Logger logger = Logger.getLogger(CustomerGoodsService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the customerGoodsDao bean from among the EOTDao beans. Until it is
	 * injected, getDao returns null.
	 */
	@Autowired
	@Qualifier("customerGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
