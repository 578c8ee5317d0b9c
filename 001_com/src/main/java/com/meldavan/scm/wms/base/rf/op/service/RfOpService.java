/*
 * Spring transactional service for rf_op records that hands the DAO named rfOpDao to the shared
 * PubService logic through getDao.
 */
package com.meldavan.scm.wms.base.rf.op.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 手持业务命令
 */
@Service("rfOpService")
@Transactional
public class RfOpService extends PubService {
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean by name, so a DAO bean called exactly rfOpDao must exist in the
	 * Spring context.
	 */
	@Autowired
	@Qualifier("rfOpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(RfOpService.class);

}
