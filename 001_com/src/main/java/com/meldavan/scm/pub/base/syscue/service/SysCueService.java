/*
 * Spring-managed, transactional service for the sysCue module that gives the platform base service
 * its data access object. The DAO is injected by setter, picked by bean name.
 */
package com.meldavan.scm.pub.base.syscue.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="sysCueService")
@Transactional
public class SysCueService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SysCueService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier makes injection choose the bean named sysCueDao rather than resolving by type
	 * alone.
	 */
	@Autowired
	@Qualifier(value="sysCueDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
