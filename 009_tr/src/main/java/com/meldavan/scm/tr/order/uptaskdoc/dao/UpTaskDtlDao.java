/*
 * Hibernate DAO registered as upTaskDtlDao for UpTaskDtl; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for UpTaskDtlService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.order.uptaskdoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("upTaskDtlDao")
public class UpTaskDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(UpTaskDtlDao.class);

	@Override
	public Class getEntityClass() {
		return UpTaskDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
