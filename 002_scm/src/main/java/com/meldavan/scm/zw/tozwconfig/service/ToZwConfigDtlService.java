/*
 * Is the Spring service bean "toZwConfigDtlService" for detail rows. Every public method runs in a
 * transaction. It exposes to AbstractEOTService the EOTDao bean named "toZwConfigDtlDao".
 */
package com.meldavan.scm.zw.tozwconfig.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("toZwConfigDtlService")
@Transactional
public class ToZwConfigDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ToZwConfigDtlService.class);

	// DAO 注入服务类
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * The qualifier picks the DAO by bean name. Without it, autowiring by type would be ambiguous
	 * when several EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("toZwConfigDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
