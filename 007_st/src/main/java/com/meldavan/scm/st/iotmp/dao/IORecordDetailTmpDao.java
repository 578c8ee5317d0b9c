/*
 * Hibernate DAO registered as iORecordDetailTmpDao for IORecordDetailTmp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for IORecordDetailTmpService,
 * which asks for it by name.
 */
package com.meldavan.scm.st.iotmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("iORecordDetailTmpDao")
public class IORecordDetailTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(IORecordDetailTmpDao.class);

	@Override
	public Class getEntityClass() {
		return IORecordDetailTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
