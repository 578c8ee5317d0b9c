/*
 * Hibernate DAO registered as stcalcHelperDao for StSumQty; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StcalcHelperService, which asks for it by name.
 */
package com.meldavan.scm.busi.st.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stcalcHelperDao")
public class StcalcHelperDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StcalcHelperDao.class);

	@Override
	public Class getEntityClass() {
		return StSumQty.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
