/*
 * Spring service bean registered as suRebateRecService whose only state is the DAO injected below;
 * the class-level @Transactional runs its public methods inside transactions.
 */
package com.meldavan.scm.su.base.surebaterec.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suRebateRecService")
@Transactional
public class SuRebateRecService extends SuService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean named suRebateRecDao when several EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("suRebateRecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
