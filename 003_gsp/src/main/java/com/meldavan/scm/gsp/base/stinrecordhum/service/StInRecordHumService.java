/*
 * Transactional Spring service that holds the data-access object injected under the
 * "stInRecordHumDao" qualifier and returns it from getDao; all other service behaviour comes from
 * GspService.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 仓位温湿记录单Service类
 * 仓位温湿记录单
 * 
 */
@Service("stInRecordHumService")
@Transactional
public class StInRecordHumService extends GspService {

	private EOTDao dao;

	/**
	 * 获取StInRecordHum的Dao
	 * 
	 * @return
	 */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The container calls this with the bean named "stInRecordHumDao", so getDao returns null
	 * until this setter has run.
	 */
	@Autowired
	@Qualifier("stInRecordHumDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
