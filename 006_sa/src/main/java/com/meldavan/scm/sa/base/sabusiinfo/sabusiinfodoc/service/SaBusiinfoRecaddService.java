/*
 * Spring transactional service for the delivery address rows, registered as
 * saBusiinfoRecaddService. All of its behaviour comes from AbstractEOTService; it only supplies
 * the DAO.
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
 * 业务信息收货地址
*/
@Service("saBusiinfoRecaddService")
@Transactional
public class SaBusiinfoRecaddService extends AbstractEOTService{
	Logger logger = Logger.getLogger(SaBusiinfoRecaddService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * The qualifier selects saBusiinfoRecaddDao by name, so this service reads and writes only
	 * through that bean.
	 */
	@Autowired
	@Qualifier("saBusiinfoRecaddDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
}
