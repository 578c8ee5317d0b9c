/*
 * Transactional Spring service named "lpEmployeeService" whose inherited operations reach the
 * database through the DAO bean "lpEmployeeDao". The class-level @Transactional wraps each public
 * call in a transaction, which the DAO's current-session lookup relies on.
 */
package com.meldavan.scm.pub.lp.lpemployee.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpEmployeeService")
@Transactional
public class LpEmployeeService extends AbstractEOTService {
	Logger logger = Logger.getLogger(LpEmployeeService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("lpEmployeeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
