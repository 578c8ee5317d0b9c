/*
 * Transactional Spring service for the expense detail rows that only wires the DAO bean named
 * invnoRefdtlDao into AbstractEOTService, so all persistence behaviour comes from the base class.
 */
package com.meldavan.scm.pub.base.invnoref.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 无凭证报销单明细
 * 
 * 
 */
@Service("invnoRefdtlService")
@Transactional
public class InvnoRefdtlService extends AbstractEOTService {

	@SuppressWarnings("unused")
	Logger logger = Logger.getLogger(InvnoRefdtlService.class);

	/**
	 * getDao returns this field, so the service has no DAO until Spring injects it.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("invnoRefdtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
