/*
 * Hibernate DAO registered as entrySubscribeRuleDtlDao for EntrySubscribeRuleDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EntrySubscribeRuleDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.entrysubscribe.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("entrySubscribeRuleDtlDao")
public class EntrySubscribeRuleDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EntrySubscribeRuleDtlDao.class);

	@Override
	public Class getEntityClass() {
		return EntrySubscribeRuleDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
