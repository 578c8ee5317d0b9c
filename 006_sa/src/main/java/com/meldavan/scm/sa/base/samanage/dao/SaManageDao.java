/*
 * Hibernate DAO registered as saManageDao for SaManage; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for SaManageService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.samanage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.samanage.domain.SaManage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saManageDao")
public class SaManageDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaManageDao.class);

	@Override
	public Class getEntityClass() {
		return SaManage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
