/*
 * Hibernate DAO registered as stSumQtyDao for StSumQty; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for StSumQtyService, which asks for it by name.
 */
package com.meldavan.scm.st.base.stsumqty.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stSumQtyDao")
public class StSumQtyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StSumQtyDao.class);

	@Override
	public Class getEntityClass() {
		return StSumQty.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
