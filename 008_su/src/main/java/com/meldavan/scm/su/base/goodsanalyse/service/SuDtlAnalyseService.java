/*
 * Spring service bean named suDtlAnalyseService that adds only a DAO holder to AbstractEOTService.
 * The @Transactional annotation on the class asks Spring to run its public methods in a
 * transaction.
 */
package com.meldavan.scm.su.base.goodsanalyse.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suDtlAnalyseService")
@Transactional
public class SuDtlAnalyseService extends AbstractEOTService{
    Logger logger = Logger.getLogger(SuDtlAnalyseService.class);
    private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suDtlAnalyseDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
