/*
 * Spring service registered as priceQueryService, the bean that PriceQueryAction receives; it
 * holds the DAO bean qualified as priceQueryDao, set through setDao and returned by getDao.
 */
package com.meldavan.scm.retail.base.pricequery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("priceQueryService")
@Transactional
public class PriceQueryService extends RetailService {
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("priceQueryDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceQueryService.class);

	
	
}
