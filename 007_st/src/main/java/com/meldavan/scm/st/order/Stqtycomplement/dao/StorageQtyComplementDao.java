/*
 * Hibernate DAO registered as storageQtyComplementDao for StorageQtyComplement (bms_st_goods_complement); the
 * generic finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * StorageQtyComplementService, the server side of the storageQtyComplement screen's save and query requests.
 */
package com.meldavan.scm.st.order.Stqtycomplement.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("storageQtyComplementDao")
public class StorageQtyComplementDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StorageQtyComplementDao.class);

	@Override
	public Class getEntityClass() {
		return StorageQtyComplement.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
