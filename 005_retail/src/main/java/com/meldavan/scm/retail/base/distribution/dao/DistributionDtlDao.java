/*
 * Hibernate DAO registered as distributionDtlDao for DistributionDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for DistributionDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.distribution.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.distribution.domain.DistributionDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("distributionDtlDao")
public class DistributionDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DistributionDtlDao.class);

	@Override
	public Class getEntityClass() {
		return DistributionDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
