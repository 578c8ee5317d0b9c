/*
 * Registers a transactional Spring service bean for group customer detail rows; all behaviour is
 * inherited from PubService, and this class only provides the DAO that getDao returns.
 */
package com.meldavan.scm.pub.base.customset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 组客户明细 Service
 * </p>
 */
@Service("customersService")
@Transactional
public class CustomersService extends PubService {
	Logger logger = Logger.getLogger(CustomersService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier wires the bean named customersDao here, so this service reads and writes
	 * through a different DAO than the group service does.
	 */
	@Autowired
	@Qualifier("customersDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
