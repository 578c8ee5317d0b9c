/*
 * Transactional service for LpMoneydtl records that adds no logic beyond AbstractEOTService and
 * only supplies the lpMoneydtlDao bean through setDao.
 */
package com.meldavan.scm.pub.lp.lpmoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpMoneydtlService")
@Transactional
public class LpMoneydtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(LpMoneydtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("lpMoneydtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
