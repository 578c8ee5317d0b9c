/*
 * Registers the Spring service bean trainPlanQryService on top of GspService, with its methods run
 * inside transactions. Its only own state is the DAO that Spring injects.
 */
package com.meldavan.scm.gsp.base.trainqry.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *GSP_TRAIN_PLAN_DTL_QRY：培训计划表 with service  TrainPlanQryService 
 */
@Service("trainPlanQryService")
@Transactional
public class TrainPlanQryService extends GspService {

	Logger logger = Logger.getLogger(TrainPlanQryService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * The qualifier selects the bean named trainPlanQryDao; until this runs, getDao returns null.
	 */
	@Autowired
	@Qualifier("trainPlanQryDao")
    public void setDao(EOTDao dao) {
		this.dao = dao;
	}
 }
