/*
 * Spring-managed transactional service for customer codes. It adds nothing to the base service
 * except holding a DAO, which Spring injects by the bean name customerCodeDao through the setter.
 */
package com.meldavan.scm.pub.customercode.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerCodeService")
@Transactional
public class CustomerCodeService extends AbstractEOTService {
	Logger logger = Logger.getLogger(CustomerCodeService.class);
	
	/**
	 * Set only through setDao, so it stays null if the service is built outside Spring.
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("customerCodeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
