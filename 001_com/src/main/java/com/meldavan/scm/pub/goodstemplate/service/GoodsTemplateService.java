/*
 * Spring transactional service that moves a goods template between the temporary state (usestatus
 * 0) and the confirmed state (usestatus 1). Both confirm and unconfirm use the client's entity
 * only for its templateid. Each reloads the row through the "goodsTemplateDao" bean, checks the
 * stored state, writes the new state back and returns the reloaded entity, not the one passed in.
 */
package com.meldavan.scm.pub.goodstemplate.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplate;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsTemplateService")
@Transactional
public class GoodsTemplateService extends AbstractEOTService {

	Logger logger = Logger.getLogger(GoodsTemplateService.class);

	private EOTDao dao;

	public GoodsTemplateService() {
		super();
	}

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("goodsTemplateDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * A stored state of 1 is rejected with an "already confirmed" error, and a state of 0 becomes
	 * 1. Any other stored value is written back unchanged.
	 */
	public GoodsTemplate confirm(GoodsTemplate thisEntity) throws Exception {
		Long id=thisEntity.getTemplateid();
		String sql="select * from PRODUCT_TEMPLATE_DOC where templateid=" + id ;
		getDao().executeSelect(sql);
		thisEntity = (GoodsTemplate) this.getDao().findByPK(GoodsTemplate.class, "templateid", id);
		Long dbstate=thisEntity.getUsestatus();
		if(dbstate.longValue() == 1L){
			throw new EOTException("此条数据已经是正式状态");
		}
		if(dbstate.longValue() == 0L){
			thisEntity.setUsestatus(1L);
		}

		getDao().update(thisEntity);
		return thisEntity;

	}

	public GoodsTemplate unconfirm(GoodsTemplate thisEntity) throws Exception {
		Long id=thisEntity.getTemplateid();
		// The trailing "for update" locks the template row until the transaction ends, so the
		// state read below cannot be changed by another transaction before the update.
		String sql="select * from PRODUCT_TEMPLATE_DOC where templateid=" + id  + " for update " ;
		getDao().executeSelect(sql);

		thisEntity = (GoodsTemplate) this.getDao().findByPK(GoodsTemplate.class, "templateid", id);
		Long dbstate=thisEntity.getUsestatus();
		// Only a confirmed row (1) may go back to 0. Any other stored value, including 0, raises
		// the "not confirmed, cannot roll back" error.
		if(dbstate.longValue() != 1L){
			throw new EOTException("非正式状态不允许回退");
		}

		thisEntity.setUsestatus(0L);

		getDao().update(thisEntity);
		return thisEntity;

	}

}
