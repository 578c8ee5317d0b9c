/*
 * Spring service bean named forbidGoodsService whose methods run inside transactions; it holds the
 * EOTDao that Spring injects and returns it from getDao.
 */
package com.meldavan.scm.retail.base.forbidgoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("forbidGoodsService")
@Transactional
public class ForbidGoodsService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ForbidGoodsService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Both services here inject an EOTDao, so the qualifier selects the forbidGoodsDao bean for
	 * this one.
	 */
	@Autowired
	@Qualifier("forbidGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
