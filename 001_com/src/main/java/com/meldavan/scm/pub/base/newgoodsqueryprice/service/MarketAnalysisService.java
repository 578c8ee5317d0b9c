/*
 * Spring transactional service bean named marketAnalysisService that adds no operations to
 * PubService; it only supplies the EOTDao qualified as marketAnalysisDao, injected through setDao
 * and handed back by getDao.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("marketAnalysisService")
@Transactional
public class MarketAnalysisService extends PubService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "marketAnalysisDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
