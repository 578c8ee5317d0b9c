/*
 * Hibernate DAO registered as pickOrderDtlDao for IORecordDetailTmp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PickOrderDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.stout.pick.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("pickOrderDtlDao")
public class PickOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PickOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return IORecordDetailTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
