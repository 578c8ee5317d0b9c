/*
 * Transactional service for margin details, registered as marginDtlService and injected into
 * MarginDtlAction. It adds no logic of its own. getDao hands the base class the DAO that Spring
 * sets through the marginDtlDao qualifier. The class-level @Transactional wraps each public method
 * in a transaction.
 */
package com.meldavan.scm.pub.fr.margindtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("marginDtlService")
@Transactional
public class MarginDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(MarginDtlService.class);
	private EOTDao dao;
	public MarginDtlService() {
		super();
	}

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("marginDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
