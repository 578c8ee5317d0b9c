/*
 * Business service for rf_group_op rows. It adds nothing to PubService except supplying the DAO:
 * Spring injects the EOTDao bean named rfOpGrantDtlDao, and getDao hands it to the inherited
 * logic. Transaction handling is declared once at class level.
 */
package com.meldavan.scm.wms.base.rf.opgrant.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* 表RF_GROUP_OP 对应的业务逻辑类.<br/>
*/
@Service("rfOpGrantDtlService")
@Transactional
public class RfOpGrantDtlService extends PubService {
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("rfOpGrantDtlDao")
	public void setDao(EOTDao eotDao) {
		this.dao = eotDao;
	}

	private Logger logger = LoggerFactory.getLogger(RfOpGrantDtlService.class);
}
