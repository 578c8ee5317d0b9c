/*
 * Spring-managed transactional service for SuGoodsQtyInfo. Beyond AbstractEOTService it only holds
 * the DAO, which Spring injects by bean name.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suGoodsQtyInfoService")
@Transactional
public class SuGoodsQtyInfoService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SuGoodsQtyInfoService.class);

	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Injection goes through this setter, so dao stays null until Spring calls it; the qualifier
	 * picks the suGoodsQtyInfoDao bean.
	 */
	@Autowired
	@Qualifier("suGoodsQtyInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
