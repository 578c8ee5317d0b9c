/*
 * Provides the transactional service for this module: every public method it inherits from
 * PubService runs in a Spring transaction and works through the DAO injected by setDao.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rfEquipCodeAppService")
@Transactional
public class RfEquipCodeAppService extends PubService{
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean named rfEquipCodeAppDao here; until then getDao returns null.
	 */
	@Autowired
	@Qualifier("rfEquipCodeAppDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**日志对象。*/
	private Logger logger = LoggerFactory.getLogger(RfEquipCodeAppService.class);
}
