/*
 * Spring transactional service registered as saBusiinfoRecService. All of its behaviour comes from
 * AbstractEOTService; it only supplies the DAO it works through.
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
 * 客户信息维护单
*/
@Service("saBusiinfoRecService")
@Transactional
public class SaBusiinfoRecService extends AbstractEOTService{
	Logger logger = Logger.getLogger(SaBusiinfoRecService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * The qualifier selects saBusiinfoRecDao by name, so this service reads and writes only
	 * through that bean.
	 */
	@Autowired
	@Qualifier("saBusiinfoRecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
}
