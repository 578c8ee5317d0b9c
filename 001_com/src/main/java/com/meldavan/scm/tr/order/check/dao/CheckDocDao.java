/*
 * Spring bean checkDocDao that reuses PubDao's data access for CheckDoc, supplying the entity
 * class and a class-level SLF4J logger through the two overrides.
 */
package com.meldavan.scm.tr.order.check.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <b>Table BMS_ST_RG_DOC Dao类</b>
 * <p>
 * 完成 Table BMS_ST_RG_DOC的Dao操作<br/>
 * 重载获得Dao对应的Entity类
 * 重载获得日志对象
 * 
 */
@Component("checkDocDao") 
 public class CheckDocDao extends PubDao  {

	 @Override 
	 public Class getEntityClass() {
		// PubDao operations on this bean act on the class returned here.
		return CheckDoc.class;
	 }
		 
	private static final Logger log = LoggerFactory.getLogger(CheckDocDao.class);

	 @Override 
	 public Logger getLog() {
		return log;
	 }

}
