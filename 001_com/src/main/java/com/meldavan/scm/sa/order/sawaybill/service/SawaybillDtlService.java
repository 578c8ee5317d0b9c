/*
 * Spring service for detail rows with no methods of its own. It only binds the sawaybillDtlDao
 * bean, so the inherited AbstractEOTService operations use that DAO, each public method running in
 * a transaction.
 */
package com.meldavan.scm.sa.order.sawaybill.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sawaybillDtlService")
@Transactional
public class SawaybillDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SawaybillDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks sawaybillDtlDao among the EOTDao beans.
	 */
	@Autowired
	@Qualifier("sawaybillDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
