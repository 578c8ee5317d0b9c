/*
 * Transactional Spring service registered as skIORecordService. Its only state is the DAO bean
 * named skIORecordDao, set through the setter, and all behaviour comes from AbstractEOTService.
 */
package com.meldavan.scm.zw.skio.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("skIORecordService")
@Transactional
public class SkIORecordService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SkIORecordService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the skIORecordDao bean by name, so other EOTDao beans in the context are
	 * not used here.
	 */
	@Autowired
	@Qualifier("skIORecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
