/*
 * Business service for wms_group_def rows. It adds nothing to PubService except supplying the DAO:
 * Spring injects the EOTDao bean named rfOpGrantDao, and getDao returns it to the inherited logic.
 * Transactions are declared at class level.
 */
package com.meldavan.scm.wms.base.rf.opgrant.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 表WMS_GROUP_DEF 对应的业务逻辑类.<br/>
 */
@Service("rfOpGrantService")
@Transactional
public class RfOpGrantService extends PubService {
	Logger logger = Logger.getLogger(RfOpGrantService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("rfOpGrantDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
