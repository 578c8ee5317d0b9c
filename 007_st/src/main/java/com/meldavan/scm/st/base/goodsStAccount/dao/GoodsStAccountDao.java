/*
 * Hibernate DAO registered as goodsStAccountDao for GoodsAccount; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsStAccountService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.base.goodsStAccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsStAccountDao")
public class GoodsStAccountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsStAccountDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsAccount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
