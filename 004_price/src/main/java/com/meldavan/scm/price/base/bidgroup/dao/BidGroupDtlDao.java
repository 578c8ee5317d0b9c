/*
 * Hibernate DAO registered as bidGroupDtlDao for BidGroupDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for BidGroupDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.bidgroup.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroupDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bidGroupDtlDao")
public class BidGroupDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BidGroupDtlDao.class);

	@Override
	public Class getEntityClass() {
		return BidGroupDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
