/*
 * Hibernate DAO registered as saInvInfoDao for SaInvInfo; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SaInvInfoService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.customer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customer.domain.SaInvInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saInvInfoDao")
public class SaInvInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaInvInfoDao.class);

	@Override
	public Class getEntityClass() {
		return SaInvInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
