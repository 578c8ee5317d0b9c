/*
 * Hibernate DAO registered as doFinPutInDao for IORecord; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for DoFinPutInService, which asks for it by name.
 */
package com.meldavan.scm.busi.in.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.io.domain.IORecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("doFinPutInDao")
public class DoFinPutInDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DoFinPutInDao.class);

	@Override
	public Class getEntityClass() {
		return IORecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
