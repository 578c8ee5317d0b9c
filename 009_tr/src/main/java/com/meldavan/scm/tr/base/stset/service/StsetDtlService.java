/*
 * Transactional Spring service registered as "stsetDtlService", the name StsetDtlAction asks for.
 * It adds only an EOTDao injected under "stsetDtlDao"; all other behaviour comes from TrService,
 * and getDao returns null until injection runs.
 */
package com.meldavan.scm.tr.base.stset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stsetDtlService")
@Transactional
public class StsetDtlService extends TrService {
	Logger logger = Logger.getLogger(StsetDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stsetDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
