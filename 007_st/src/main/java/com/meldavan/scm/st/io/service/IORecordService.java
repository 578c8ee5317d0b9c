/*
 * Transactional Spring service registered as iORecordService. It only hands the AbstractEOTService
 * base the DAO bean named iORecordDao and returns it from getDao; it declares no record logic
 * itself.
 */
package com.meldavan.scm.st.io.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("iORecordService")
@Transactional
public class IORecordService extends AbstractEOTService{
	Logger logger = Logger.getLogger(IORecordService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The setter is the injection point, and the qualifier matches the DAO by bean name. Without a
	 * bean of that name, Spring startup fails.
	 */
	@Autowired
	@Qualifier("iORecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
