/*
 * Hibernate DAO registered as entrySubscribeRuleDao for EntrySubscribeRule; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EntrySubscribeRuleService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.entrysubscribe.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("entrySubscribeRuleDao")
public class EntrySubscribeRuleDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EntrySubscribeRuleDao.class);

	@Override
	public Class getEntityClass() {
		return EntrySubscribeRule.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
