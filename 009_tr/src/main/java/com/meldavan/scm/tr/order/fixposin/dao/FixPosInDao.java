/*
 * Hibernate DAO registered as fixPosInDao for IORecord; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for FixPosInService, which asks for it by name.
 */
package com.meldavan.scm.tr.order.fixposin.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.io.domain.IORecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("fixPosInDao")
public class FixPosInDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FixPosInDao.class);

	@Override
	public Class getEntityClass() {
		return IORecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
