/*
 * Hibernate DAO registered as matchDao for Match; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for MatchService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.match.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.match.domain.Match;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("matchDao")
public class MatchDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MatchDao.class);

	@Override
	public Class getEntityClass() {
		return Match.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
