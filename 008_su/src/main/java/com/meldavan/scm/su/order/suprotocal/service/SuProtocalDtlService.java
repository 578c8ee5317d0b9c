/*
 * Spring-managed transactional service for protocol detail rows: it adds no behaviour of its own
 * to the inherited SuService and only holds the DAO bean named suProtocalDtlDao, which Spring
 * injects through setDao.
 */
package com.meldavan.scm.su.order.suprotocal.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProtocalDtlService")
@Transactional
public class SuProtocalDtlService extends SuService {
	Logger logger = Logger.getLogger(SuProtocalDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suProtocalDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
