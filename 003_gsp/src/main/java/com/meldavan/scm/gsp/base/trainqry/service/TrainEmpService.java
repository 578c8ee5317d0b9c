/*
 * Registers the Spring service bean trainEmpService on top of GspService, with its methods run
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
 *培训人员信息 with service  TrainEmpService 
 */
@Service("trainEmpService")
@Transactional
public class TrainEmpService extends GspService {

	Logger logger = Logger.getLogger(TrainEmpService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * The qualifier selects the bean named trainEmpDao; until this runs, getDao returns null.
	 */
	@Autowired
	@Qualifier("trainEmpDao")
    public void setDao(EOTDao dao) {
		this.dao = dao;
	}
 }
