/*
 * Provides the transactional department service registered as "deptService"; its operations come
 * from AbstractEOTService, which reaches storage through the DAO returned by getDao. That DAO is
 * the bean named "deptDao", injected through the setter.
 */
package com.meldavan.scm.pub.base.dept.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("deptService")
@Transactional
public class DeptService extends AbstractEOTService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("deptDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(DeptService.class);

}
