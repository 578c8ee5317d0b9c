/*
 * Hibernate DAO registered as memberInfoDao for MemberInfo; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for MemberInfoService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.memberinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("memberInfoDao")
public class MemberInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MemberInfoDao.class);

	@Override
	public Class getEntityClass() {
		return MemberInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
