/*
 * Hibernate DAO registered as memberCardTypeDtlDao for MemberCardTypeDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MemberCardTypeDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.memberCardType.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardTypeDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("memberCardTypeDtlDao")
public class MemberCardTypeDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MemberCardTypeDtlDao.class);

	@Override
	public Class getEntityClass() {
		return MemberCardTypeDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
