/*
 * Hibernate DAO registered as translineDao for Transline; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for TranslineService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.base.transline.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("translineDao")
public class TranslineDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TranslineDao.class);

	@Override
	public Class getEntityClass() {
		return Transline.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
