/*
 * Hibernate DAO registered as upTaskDocDao for UpTaskDoc; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for UpTaskDocService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.order.uptaskdoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("upTaskDocDao")
public class UpTaskDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(UpTaskDocDao.class);

	@Override
	public Class getEntityClass() {
		return UpTaskDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
