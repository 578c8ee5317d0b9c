/*
 * Hibernate DAO registered as storerDao for Storer; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for StorerService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.storer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("storerDao")
public class StorerDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StorerDao.class);

	@Override
	public Class getEntityClass() {
		return Storer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
