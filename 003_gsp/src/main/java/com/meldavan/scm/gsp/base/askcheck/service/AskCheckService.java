/*
 * Transactional Spring service registered as askCheckService, the name AskCheckAction asks for. It
 * inherits its behaviour from GspService and supplies the askCheckDao bean through getDao.
 */
package com.meldavan.scm.gsp.base.askcheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("askCheckService")
public class AskCheckService extends GspService {

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injected by bean name; until Spring calls this setter, getDao returns null.
	 */
	@Autowired
	@Qualifier("askCheckDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;
	private Logger logger = LoggerFactory.getLogger(AskCheckService.class);

}
