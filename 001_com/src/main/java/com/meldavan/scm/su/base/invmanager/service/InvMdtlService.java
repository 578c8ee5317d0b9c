/*
 * Spring service for InvMdtl detail lines that connects the "invMdtlDao" bean to the generic
 * AbstractEOTService. It adds no behavior of its own beyond exposing that DAO.
 */
package com.meldavan.scm.su.base.invmanager.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invMdtlService")
@Transactional
public class InvMdtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(InvMdtlService.class);
	
	@Override
	public EOTDao getDao() {	
		return this.dao;
	}
	private EOTDao dao;
	@Autowired
	@Qualifier("invMdtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;		
	}

	
}
