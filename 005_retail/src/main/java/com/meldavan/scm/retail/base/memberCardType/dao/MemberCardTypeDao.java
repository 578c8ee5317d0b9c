/*
 * Hibernate DAO registered as memberCardTypeDao for MemberCardType; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MemberCardTypeService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.memberCardType.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("memberCardTypeDao")
public class MemberCardTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MemberCardTypeDao.class);

	@Override
	public Class getEntityClass() {
		return MemberCardType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
