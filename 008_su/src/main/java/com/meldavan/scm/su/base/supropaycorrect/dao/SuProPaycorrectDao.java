/*
 * Hibernate DAO registered as suProPaycorrectDao for SuProPaycorrect; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProPaycorrectService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.base.supropaycorrect.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.supropaycorrect.domain.SuProPaycorrect;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProPaycorrectDao")
public class SuProPaycorrectDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProPaycorrectDao.class);

	@Override
	public Class getEntityClass() {
		return SuProPaycorrect.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
