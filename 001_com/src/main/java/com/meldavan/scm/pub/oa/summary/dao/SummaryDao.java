/*
 * Hibernate DAO registered as summaryDao for Summary; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SummaryService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.summary.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.summary.domain.Summary;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("summaryDao")
public class SummaryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SummaryDao.class);

	@Override
	public Class getEntityClass() {
		return Summary.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
