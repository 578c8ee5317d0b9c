/*
 * Transactional Spring service registered as keepOutRecordService that adds nothing to GspService
 * except supplying, through getDao, the EOTDao bean named keepOutRecordDao.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("keepOutRecordService")
@Transactional
public class KeepOutRecordService extends GspService {
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("keepOutRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private EOTDao dao;
}
