/*
 * Transactional Spring service, registered as goodsSaRecordService, that extends GspService. It
 * holds the goodsSaRecordDao bean, which is injected through setDao and returned by getDao.
 */
package com.meldavan.scm.gsp.base.goodssarecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("goodsSaRecordService")
public class GoodsSaRecordService extends GspService {

	/**
	 * Null until Spring calls setDao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsSaRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
