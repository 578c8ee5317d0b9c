/*
 * Hibernate DAO registered as qtyUpdownsetDao for QtyUpdownset; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QtyUpdownsetService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.qtyupdownset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qtyUpdownsetDao")
public class QtyUpdownsetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QtyUpdownsetDao.class);

	@Override
	public Class getEntityClass() {
		return QtyUpdownset.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
