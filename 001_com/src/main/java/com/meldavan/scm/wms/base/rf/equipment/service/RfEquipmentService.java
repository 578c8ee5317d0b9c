/*
 * Spring transactional service for the equipment master records, adding no logic of its own; it
 * only hands the PubService base the DAO bean qualified as rfEquipmentDao.
 */
package com.meldavan.scm.wms.base.rf.equipment.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 设备主档业务方法的实现类 <br>
 */

@Service("rfEquipmentService")
@Transactional
public class RfEquipmentService extends PubService {

	Logger logger = Logger.getLogger(RfEquipmentService.class);

	private EOTDao dao;

	/**
	 * Gives the base class the injected DAO, or null before Spring calls setDao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the master DAO rather than the detail one wired into
	 * RfEquipmentDtlService.
	 */
	@Autowired
	@Qualifier("rfEquipmentDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	
	
}
