/*
 * Transactional Spring service registered as "stsetService", the name StsetAction asks for. It
 * adds only an EOTDao injected under "stsetDao"; everything else is inherited from TrService, and
 * getDao is null before injection.
 */
package com.meldavan.scm.tr.base.stset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stsetService")
@Transactional
public class StsetService extends TrService {
	Logger logger = Logger.getLogger(StsetService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stsetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
