/*
 * Spring-managed, transactional service for the staysamRegist module that holds the EOTDao it
 * delegates to; the bean is registered under the name the action's qualifier asks for, and every
 * public method runs inside a Spring transaction.
 */
package com.meldavan.scm.gsp.base.staysamregist.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * StaysamRegistService
 * 
 * 在线注册入驻审核登记书Service
 */
@Service("staysamRegistService")
@Transactional
public class StaysamRegistService extends GspService {

	/**
	 * Filled only by setDao at bean creation; null until Spring injects it.
	 */
	private EOTDao dao ;

	/**
	  * 获得dao
	  * @return EOTDao
	  */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the DAO bean named staysamRegistDao, so that bean must exist for the
	 * service to start.
	 */
	@Autowired
	@Qualifier("staysamRegistDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(StaysamRegistService.class);

}
