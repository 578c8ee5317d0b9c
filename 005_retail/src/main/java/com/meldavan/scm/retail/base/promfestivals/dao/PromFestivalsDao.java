/*
 * Hibernate DAO registered as promFestivalsDao for PromFestivals; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromFestivalsService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promfestivals.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promFestivalsDao")
public class PromFestivalsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromFestivalsDao.class);

	@Override
	public Class getEntityClass() {
		return PromFestivals.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
