/*
 * Spring transactional service for equipment attribute detail records that adds no logic of its
 * own; it only supplies the PubService base with the DAO bean qualified as rfEquipmentDtlDao.
 */
package com.meldavan.scm.wms.base.rf.equipment.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 设备属性明细业务方法的实现类 <br>
 */

@Service("rfEquipmentDtlService")
@Transactional
public class RfEquipmentDtlService extends PubService {

	private EOTDao dao;

	/**
	 * Returns whatever DAO Spring injected, so it is null until setDao has run.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection picks the detail DAO by qualifier, keeping it apart from the master DAO
	 * used by RfEquipmentService.
	 */
	@Autowired
	@Qualifier("rfEquipmentDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(RfEquipmentDtlService.class);

	
}
