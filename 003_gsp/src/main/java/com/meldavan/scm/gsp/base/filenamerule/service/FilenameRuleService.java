/*
 * Transactional Spring service registered as filenameRuleService, the name the file-rule action
 * injects. It only wires the DAO bean named filenameRuleDao and leaves all behaviour to
 * GspService.
 */
package com.meldavan.scm.gsp.base.filenamerule.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *文件规则服务类
 */
@Service("filenameRuleService")
@Transactional
public class FilenameRuleService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Setter injection by qualifier, so a DAO bean with exactly this name has to be present when
	 * the context starts.
	 */
	@Autowired
	@Qualifier("filenameRuleDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//当前类的日志对象
	private Logger logger = LoggerFactory.getLogger(FilenameRuleService.class);
}
