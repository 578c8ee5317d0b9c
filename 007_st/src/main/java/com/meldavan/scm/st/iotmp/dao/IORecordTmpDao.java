/*
 * Hibernate DAO registered as iORecordTmpDao for IORecordTmp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for IORecordTmpService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.iotmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("iORecordTmpDao")
public class IORecordTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(IORecordTmpDao.class);

	@Override
	public Class getEntityClass() {
		return IORecordTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
