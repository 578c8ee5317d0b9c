/*
 * Spring service bean whose public methods all run inside a Spring transaction. It exposes,
 * through getDao, the DAO bean injected by setter under the qualifier suBackKeepRecordDao.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suBackKeepRecordService")
@Transactional
public class SuBackKeepRecordService extends PubService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suBackKeepRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
