/*
 * Hibernate DAO registered as entryDao for Entry; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EntryService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.entry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("entryDao")
public class EntryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EntryDao.class);

	@Override
	public Class getEntityClass() {
		return Entry.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
