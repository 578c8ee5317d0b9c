/*
 * Supplies the gspRecallDtlVDao bean to a transactional GspService subclass. It declares no logic
 * of its own, so all behavior is inherited and uses the DAO returned by getDao.
 */
package com.meldavan.scm.gsp.base.gsprecall.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("gspRecallDtlVService")
@Transactional
public class GspRecallDtlVService extends GspService {
	Logger logger = Logger.getLogger(GspRecallDtlVService.class);
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("gspRecallDtlVDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;

}
