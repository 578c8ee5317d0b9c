/*
 * Spring service bean named forbidGoodsDtlService whose methods run inside transactions; it holds
 * the EOTDao that Spring injects and returns it from getDao.
 */
package com.meldavan.scm.retail.base.forbidgoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("forbidGoodsDtlService")
@Transactional
public class ForbidGoodsDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ForbidGoodsDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Both services here inject an EOTDao, so the qualifier selects the forbidGoodsDtlDao bean for
	 * this one.
	 */
	@Autowired
	@Qualifier("forbidGoodsDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
