/*
 * Spring service bean named entryGoodsPriceAnalyseService that adds only a DAO holder to
 * AbstractEOTService. The @Transactional annotation on the class asks Spring to run its public
 * methods in a transaction.
 */
package com.meldavan.scm.su.base.goodsanalyse.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entryGoodsPriceAnalyseService")
@Transactional
public class EntryGoodsPriceAnalyseService extends AbstractEOTService{
    Logger logger = Logger.getLogger(EntryGoodsPriceAnalyseService.class);
    private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Spring injects the DAO bean named entryGoodsPriceAnalyseDao here, so this qualifier must
	 * match that bean's registered name.
	 */
	@Autowired
	@Qualifier("entryGoodsPriceAnalyseDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
