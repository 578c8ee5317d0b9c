/*
 * Hibernate DAO registered as shelfToCounterDao for ShelfToCounter; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ShelfToCounterService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.shelftocounter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("shelfToCounterDao")
public class ShelfToCounterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ShelfToCounterDao.class);

	@Override
	public Class getEntityClass() {
		return ShelfToCounter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
