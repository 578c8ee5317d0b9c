/*
 * Spring transactional service bean registered as queryQualityCheckService that adds no logic of
 * its own; it only holds the EOTDao injected under the queryQualityCheckDao qualifier and hands it
 * out through getDao.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("queryQualityCheckService")
@Transactional
/** 
 * 质量检查查询
 **/
public class QueryQualityCheckService extends AbstractEOTService{

	//获取log4j日志记录
    Logger logger = Logger.getLogger(QueryQualityCheckService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the DAO bean by name, so renaming that bean breaks this injection.
	 */
	@Autowired
	@Qualifier("queryQualityCheckDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
