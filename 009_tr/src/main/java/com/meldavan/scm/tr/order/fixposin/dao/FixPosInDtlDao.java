/*
 * Hibernate DAO registered as fixPosInDtlDao for IORecordDetail; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for FixPosInDtlService and the
 * interface task services of sxservice1, which ask for it by name.
 */
package com.meldavan.scm.tr.order.fixposin.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("fixPosInDtlDao")
public class FixPosInDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FixPosInDtlDao.class);

	@Override
	public Class getEntityClass() {
		return IORecordDetail.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
