/*
 * Hibernate DAO registered as bidGroupDao for BidGroup; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for BidGroupService, which asks for it by name.
 */
package com.meldavan.scm.price.base.bidgroup.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bidGroupDao")
public class BidGroupDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BidGroupDao.class);

	@Override
	public Class getEntityClass() {
		return BidGroup.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
