/*
 * Spring bean "puttingMgrHelper", a PubService subclass whose DAO is the "prepareInDao" bean
 * injected through setDao. DoFinPutInService calls it for putaway, putaway-flag updates, and
 * record status and document checks.
 */
package com.meldavan.scm.busi.in.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 入库逻辑帮助类
 * 
 */
@SuppressWarnings("unchecked")
@Service("puttingMgrHelper")
@Transactional
public class PuttingMgrHelper extends PubService {
	Logger logger = Logger.getLogger(PrepareInService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("prepareInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
