/*
 * Hibernate DAO registered as storageAccountDtlDao for Storage; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StorageAccountDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.storageaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("storageAccountDtlDao")
public class StorageAccountDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StorageAccountDtlDao.class);

	@Override
	public Class getEntityClass() {
		return Storage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
