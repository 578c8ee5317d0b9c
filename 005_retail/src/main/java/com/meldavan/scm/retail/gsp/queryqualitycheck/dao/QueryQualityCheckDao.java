/*
 * Hibernate DAO registered as queryQualityCheckDao for QueryQualityCheck; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QueryQualityCheckService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.gsp.queryqualitycheck.domain.QueryQualityCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("queryQualityCheckDao")
public class QueryQualityCheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QueryQualityCheckDao.class);

	@Override
	public Class getEntityClass() {
		return QueryQualityCheck.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
