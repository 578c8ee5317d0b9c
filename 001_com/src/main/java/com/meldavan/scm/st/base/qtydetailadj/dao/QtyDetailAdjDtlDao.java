/*
 * Hibernate DAO registered as qtyDetailAdjDtlDao for QtyDetailAdjDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for QtyDetailAdjDtlService, which asks for it by name.
 */
package com.meldavan.scm.st.base.qtydetailadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qtyDetailAdjDtlDao")
public class QtyDetailAdjDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QtyDetailAdjDtlDao.class);

	@Override
	public Class getEntityClass() {
		return QtyDetailAdjDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
