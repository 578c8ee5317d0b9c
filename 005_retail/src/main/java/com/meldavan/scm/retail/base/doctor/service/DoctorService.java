/*
 * Transactional service for doctor records whose only state of its own is the EOTDao bean named
 * doctorDao. The class-level @Transactional makes Spring run its public methods in transactions,
 * and getDao exposes the DAO to AbstractEOTService.
 */
package com.meldavan.scm.retail.base.doctor.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("doctorService")
@Transactional
public class DoctorService extends AbstractEOTService {
	Logger logger = Logger.getLogger(DoctorService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO is chosen by bean name, so a bean called doctorDao must exist in the context.
	 */
	@Autowired
	@Qualifier("doctorDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
