/*
 * Spring service for SuDtlTmp, registered as "suDtlTmpService", that takes its operations from
 * SuService and gets the "suDtlTmpDao" bean through setter injection; the class-level
 * @Transactional puts its public methods in transactions.
 */
package com.meldavan.scm.su.order.sudtltmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SuDtlTmpService为 SuDtlTmp的数据服务类接口实现。
 */
@Service("suDtlTmpService")
@Transactional
public class SuDtlTmpService extends SuService {
		
	private EOTDao dao;

	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("suDtlTmpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(SuDtlTmpService.class);
}
