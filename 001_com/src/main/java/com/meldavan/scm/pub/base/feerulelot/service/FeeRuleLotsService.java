/*
 * Transactional Spring service that adds no rules of its own: it only supplies the
 * feeRuleLotsDao-qualified DAO to the inherited AbstractEOTService logic through getDao, so every
 * operation runs on that DAO.
 */
package com.meldavan.scm.pub.base.feerulelot.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @explanation 关联促销产品服务类
 */
@Service("feeRuleLotsService")
@Transactional
public class FeeRuleLotsService extends AbstractEOTService{

	Logger logger = Logger.getLogger(FeeRuleLotsService.class);	
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The container injects the DAO here; until then getDao returns null.
	 */
	@Autowired
	@Qualifier("feeRuleLotsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
