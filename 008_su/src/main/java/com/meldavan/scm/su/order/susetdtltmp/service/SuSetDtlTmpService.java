/*
 * Transactional Spring service registered as "suSetDtlTmpService", the name SuSetDtlTmpAction asks
 * for. It extends SuService and supplies the DAO bean "suSetDtlTmpDao" through getDao.
 */
package com.meldavan.scm.su.order.susetdtltmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suSetDtlTmpService")
@Transactional
public class SuSetDtlTmpService extends SuService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection by qualifier, so dao stays null until Spring calls this method.
	 */
	@Autowired
	@Qualifier("suSetDtlTmpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

    private Logger logger = LoggerFactory.getLogger(SuSetDtlTmpService.class) ;

}
