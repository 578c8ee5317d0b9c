/*
 * Spring service bean "matterRecordService" whose public methods run in transactions; it adds no
 * operations of its own and supplies GspService with the DAO it works through.
 */
package com.meldavan.scm.gsp.base.matterrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("matterRecordService")
@Transactional
public class MatterRecordService extends GspService {

	/**
	 * 客户故障记录设置（公司级）服务层
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean named matterRecordDao here; until that happens getDao returns null.
	 */
	@Autowired
	@Qualifier("matterRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
