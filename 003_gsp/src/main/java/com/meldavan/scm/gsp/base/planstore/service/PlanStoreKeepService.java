/*
 * Transactional Spring service "planStoreKeepService" that inherits all of
 * PlanPhysicConserveService's logic, including the genMedConserRecord call that
 * PlanStoreKeepAction makes. It overrides only the DAO accessors, so inherited code that goes
 * through getDao works against the "planStoreKeepDao" bean.
 */
package com.meldavan.scm.gsp.base.planstore.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.planphysicconserve.service.PlanPhysicConserveService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("planStoreKeepService")
@Transactional
public class PlanStoreKeepService extends PlanPhysicConserveService {

	Logger logger = Logger.getLogger(PlanStoreKeepService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Override
	@Autowired
	@Qualifier("planStoreKeepDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
