/*
 * Hibernate DAO registered as principalInfoDao for PrincipalInfo; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PrincipalInfoService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.principalinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.principalinfo.domain.PrincipalInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("principalInfoDao")
public class PrincipalInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PrincipalInfoDao.class);

	@Override
	public Class getEntityClass() {
		return PrincipalInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
