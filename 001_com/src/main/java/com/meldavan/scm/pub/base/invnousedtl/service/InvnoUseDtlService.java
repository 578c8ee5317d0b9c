/*
 * Spring-managed transactional service for the usage detail records; it adds nothing to
 * AbstractEOTService except supplying the DAO that the inherited operations work through, injected
 * by the "invnoUseDtlDao" qualifier.
 */
package com.meldavan.scm.pub.base.invnousedtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invnoUseDtlService")
@Transactional
public class InvnoUseDtlService extends AbstractEOTService {


	//~ Instance fields --------------------------------------------------------

	Logger logger = Logger.getLogger(InvnoUseDtlService.class);

	/**
	 * Set only by Spring through setDao and handed to the base class by getDao.
	 */
	private EOTDao dao;

	//~ Methods ----------------------------------------------------------------

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("invnoUseDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
