/*
 * Spring service registered as mvalterService that holds the data-access object injected under the
 * name mvalterDao, which is MvalterDao. The class-level @Transactional makes its public methods
 * run inside a Spring-managed transaction.
 */
package com.meldavan.scm.tr.base.mvalter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mvalterService")
@Transactional
public class MvalterService extends AbstractEOTService {
	Logger logger = Logger.getLogger(MvalterService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("mvalterDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
