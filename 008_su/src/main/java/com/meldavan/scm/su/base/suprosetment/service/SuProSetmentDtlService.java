/*
 * Registers a transactional Spring service bean named suProSetmentDtlService on top of SuService.
 * It holds an EOTDao that Spring injects through setDao, using the bean qualified
 * suProSetmentDtlDao, and adds no operations of its own.
 */
package com.meldavan.scm.su.base.suprosetment.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProSetmentDtlService")
@Transactional
public class SuProSetmentDtlService extends SuService {
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suProSetmentDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SuProSetmentDtlService.class);
	
	
}
