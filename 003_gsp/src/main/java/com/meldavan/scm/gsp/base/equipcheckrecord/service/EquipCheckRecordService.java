/*
 * Spring service for check records whose operations run in transactions because the class carries
 * @Transactional. It reaches storage through the DAO bean named equipCheckRecordDao, which Spring
 * injects through setDao.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/***
 * 				模块:		点检记录(EquipCheckRecord)
 * 
 * 				代码生成工具  生成
 * 
 */ 
@Service("equipCheckRecordService")
@Transactional
public class EquipCheckRecordService extends GspService {


	
	

	public EquipCheckRecordService(){
		super();
	}
	/*
	 * xml对应的dao注入
	 */
	private EOTDao dao;
	
	/**
	 * Returns the injected DAO, which stays null until Spring has called setDao.
	 */
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("equipCheckRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
