/*
 * Spring service bean named invComUseService that runs in transactions and adds no operations of
 * its own. Everything it does comes from AbstractEOTService, which reaches storage through getDao,
 * and getDao returns the DAO injected under the qualifier invComUseDao.
 */
package com.meldavan.scm.pub.base.invnocomuse.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invComUseService")
@Transactional
public class InvComUseService extends AbstractEOTService {
	Logger logger = Logger.getLogger(InvComUseService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Until Spring calls this setter, getDao returns null.
	 */
	@Autowired
	@Qualifier("invComUseDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
