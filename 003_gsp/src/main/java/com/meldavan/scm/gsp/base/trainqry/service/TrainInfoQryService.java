/*
 * Registers the Spring service bean trainInfoQryService on top of GspService, with its methods run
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
 *GSP_TRAIN_INFO_DTL_QRY：培训信息表 with service  TrainInfoQryService 
 */
@Service("trainInfoQryService")
@Transactional
public class TrainInfoQryService extends GspService {

	Logger logger = Logger.getLogger(TrainInfoQryService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * The qualifier selects the bean named trainInfoQryDao; until this runs, getDao returns null.
	 */
	@Autowired
	@Qualifier("trainInfoQryDao")
    public void setDao(EOTDao dao) {
		this.dao = dao;
	}
 }
