/*
 * Is the transactional Spring service bean "toZwConfigService" for header rows. It gives
 * AbstractEOTService the EOTDao bean named "toZwConfigDao".
 */
package com.meldavan.scm.zw.tozwconfig.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("toZwConfigService")
@Transactional
public class ToZwConfigService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ToZwConfigService.class);

	// DAO 注入服务类
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Binds by bean name so that the header DAO, not another EOTDao, is injected.
	 */
	@Autowired
	@Qualifier("toZwConfigDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
