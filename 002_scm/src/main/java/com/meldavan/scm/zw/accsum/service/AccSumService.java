/*
 * A transactional Spring service bean named "accSumService" that extends AbstractEOTService. It
 * holds the EOTDao registered as "accSumDao" and exposes it through getDao().
 */
package com.meldavan.scm.zw.accsum.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <p>
 * 描述：套账余额表Service类
 * </p>
 *
 */

@Service("accSumService")
@Transactional
public class AccSumService extends AbstractEOTService {
	Logger logger = Logger.getLogger(AccSumService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier binds this setter to the bean named "accSumDao" instead of whichever EOTDao
	 * matches by type alone.
	 */
	@Autowired
	@Qualifier("accSumDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
