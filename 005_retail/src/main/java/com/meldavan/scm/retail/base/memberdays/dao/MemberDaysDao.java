/*
 * Hibernate DAO registered as memberDaysDao for MemberDays; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for MemberDaysService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.memberdays.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("memberDaysDao")
public class MemberDaysDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MemberDaysDao.class);

	@Override
	public Class getEntityClass() {
		return MemberDays.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
