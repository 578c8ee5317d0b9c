/*
 * Spring service bean named ddMessageService whose methods run in transactions, passing all
 * DdMessage persistence to the EOTDao bean qualified as ddMessageDao. It declares no operations of
 * its own, so its service behaviour is inherited from AbstractEOTService working through getDao.
 */
package com.meldavan.dingtalk.dingmessage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ddMessageService")
@Transactional
public class DdMessageService extends AbstractEOTService {

	Logger logger = Logger.getLogger(DdMessageService.class);	
	/**
	 * BO业务对象持久化Dao属性
	 */
	private EOTDao dao;

	public DdMessageService() {
		
	}
	
	/**
	 * 获取Service层注入的Dao服务类
	 * @see com.meldavan.platform.server.service.AbstractEOTService#getDao()
	 */
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Dao注入时初始化Dao的服务
	 * @param dao
	 */
	@Autowired
	@Qualifier("ddMessageDao")
	public void setDao(EOTDao dao) {	
		// Called by Spring after construction, so on an instance created with new, getDao returns
		// null until a DAO is set here.
		this.dao = dao;
	}

}
