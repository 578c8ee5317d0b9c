/*
 * A transactional Spring service bean for credit days, registered as creditDaysService. Its only
 * work of its own is holding the data access object that Spring injects. All other service
 * behaviour comes from AbstractEOTService.
 */
package com.meldavan.scm.pub.base.creditdays.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * creditDays Service的实现
 */
@Service("creditDaysService")
@Transactional
public class CreditDaysService  extends   AbstractEOTService   {
	Logger logger = Logger.getLogger(CreditDaysService.class);
			
	private EOTDao dao;
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * Injection picks the bean named creditDaysDao rather than matching any EOTDao by type alone.
	 */
	@Autowired
	@Qualifier("creditDaysDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
