/*
 * Spring transactional service for the business-info detail rows, registered as
 * saBusiinfoDtlService. All of its behaviour comes from AbstractEOTService; it only supplies the
 * DAO.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务信息管家
*/
@Service("saBusiinfoDtlService")
@Transactional
public class SaBusiinfoDtlService extends AbstractEOTService{
	Logger logger = Logger.getLogger(SaBusiinfoDtlService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * The qualifier selects saBusiinfoDtlDao by name, and the sibling services each bind their own
	 * DAO bean the same way.
	 */
	@Autowired
	@Qualifier("saBusiinfoDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
}
