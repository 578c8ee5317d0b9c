/*
 * Spring bean checkDtlDao that binds PubDao's generic data access to CheckDtl and gives it this
 * class's static SLF4J logger.
 */
package com.meldavan.scm.tr.order.check.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <b>验收明细 Dao类</b>
 * <p>
 * 完成验收明细的Dao操作<br/>
 * 重载获得Dao对应的Entity类
 * 重载获得日志对象
 * 
 */
@Component("checkDtlDao") 
 public class CheckDtlDao extends PubDao  {

	 @Override 
	 public Class getEntityClass() {
		// Every PubDao operation on this bean targets CheckDtl.
		return CheckDtl.class;
	 }
		 
	private static final Logger log = LoggerFactory.getLogger(CheckDtlDao.class);

	 @Override 
	 public Logger getLog() {
		return log;
	 }

}
