/*
 * Transactional Spring service registered as "etemployeeService", the name the action is wired to.
 * It reaches Etemployee data through the "etemployeeDao" bean, which is injected by name into dao
 * and exposed through getDao.
 */
package com.meldavan.scm.gsp.entrust.employee.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("etemployeeService")
@Transactional
public class EtemployeeService extends PubService {
	
	Logger logger =  Logger.getLogger(EtemployeeService.class);

	public EtemployeeService() {
	}
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("etemployeeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
