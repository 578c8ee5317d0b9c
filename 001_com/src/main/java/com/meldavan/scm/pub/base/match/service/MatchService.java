/*
 * Transactional service for match records. It takes its operations from AbstractEOTService and
 * only supplies the DAO they work through.
 */
package com.meldavan.scm.pub.base.match.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("matchService")
@Transactional
public class MatchService extends AbstractEOTService {
	Logger logger = Logger.getLogger(MatchService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring wires the bean named matchDao, so calls through getDao reach that object.
	 */
	@Autowired
	@Qualifier("matchDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
