/*
 * Hibernate DAO registered as suInvInfoDao for SuInvInfo; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SuInvInfoService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyer.domain.SuInvInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suInvInfoDao")
public class SuInvInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuInvInfoDao.class);

	@Override
	public Class getEntityClass() {
		return SuInvInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
