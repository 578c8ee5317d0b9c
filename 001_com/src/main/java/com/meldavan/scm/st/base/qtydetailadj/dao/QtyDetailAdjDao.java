/*
 * Hibernate DAO registered as qtyDetailAdjDao for QtyDetailAdj; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for QtyDetailAdjService, which asks for it by name.
 */
package com.meldavan.scm.st.base.qtydetailadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qtyDetailAdjDao")
public class QtyDetailAdjDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QtyDetailAdjDao.class);

	@Override
	public Class getEntityClass() {
		return QtyDetailAdj.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
