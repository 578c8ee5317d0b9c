/*
 * Hibernate DAO registered as customAgentDao for CustomAgent; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CustomAgentService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.entrycustomer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomAgent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customAgentDao")
public class CustomAgentDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomAgentDao.class);

	@Override
	public Class getEntityClass() {
		return CustomAgent.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
