/*
 * Hibernate DAO registered as distributionDao for Distribution; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for DistributionService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.distribution.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.distribution.domain.Distribution;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("distributionDao")
public class DistributionDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DistributionDao.class);

	@Override
	public Class getEntityClass() {
		return Distribution.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
