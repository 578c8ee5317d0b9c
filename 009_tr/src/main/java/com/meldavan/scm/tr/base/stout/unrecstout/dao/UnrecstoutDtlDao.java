/*
 * Hibernate DAO registered as unrecstoutDtlDao for IORecordDetail; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for UnrecstoutDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("unrecstoutDtlDao")
public class UnrecstoutDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(UnrecstoutDtlDao.class);

	@Override
	public Class getEntityClass() {
		return IORecordDetail.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
