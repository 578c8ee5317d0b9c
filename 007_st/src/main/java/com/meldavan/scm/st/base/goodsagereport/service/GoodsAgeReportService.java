/*
 * Spring transactional service bean registered as goodsAgeReportService that only stores its
 * data-access object; it declares no operations, so everything it does is inherited from
 * PubService.
 */
package com.meldavan.scm.st.base.goodsagereport.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsAgeReportService")
@Transactional
public class GoodsAgeReportService extends PubService {
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the goodsAgeReportDao bean, so Spring can resolve this setter even
	 * when several EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("goodsAgeReportDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
