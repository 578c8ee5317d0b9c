/*
 * Spring transactional service for combination-goods detail rows. It adds no logic of its own; the
 * inherited AbstractEOTService operations reach the data layer through getDao().
 */
package com.meldavan.scm.pub.base.combgoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组合商品明细表
 */

@Service("combGoodsDtlService")
@Transactional
public class CombGoodsDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(CombGoodsDtlService.class);
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	/**
	 * The setter is injected by qualifier, so a DAO bean named combGoodsDtlDao must exist.
	 */
	@Autowired
	@Qualifier("combGoodsDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
