/*
 * A transactional Spring service registered as querySubShopPriceService, the bean the action
 * injects. It holds the DAO bean querySubShopPriceDao through setter injection and adds nothing
 * beyond that accessor. Its class-level @Transactional gives the DAO's current-session calls a
 * Spring-managed transaction.
 */
package com.meldavan.scm.retail.price.querysubshopprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("querySubShopPriceService")
@Transactional
public class QuerySubShopPriceService extends AbstractEOTService {
	Logger logger = Logger.getLogger(QuerySubShopPriceService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("querySubShopPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
