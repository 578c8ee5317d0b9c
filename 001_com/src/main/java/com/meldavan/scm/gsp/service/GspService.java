/*
 * Base service for GSP tasks that creates goods first-operation records. genGspGoodsFirstOperation
 * refuses to create a record when one already exists for the entry and goods pair. Otherwise it
 * copies the goods' descriptive fields into a new GoodsFirstOp, stamps the current user and server
 * date, and saves it through the inherited DAO.
 */
package com.meldavan.scm.gsp.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * GSP项目内各任务的公共方法
 */
public abstract class GspService extends PubService {

	/**
	 * The category is fixed to GspService, so subclasses log under this name, not under their own
	 * class.
	 */
	protected Logger logger = Logger.getLogger(GspService.class);

	/**
	 * 生成独立单元根据货品生成首营
	 */
	@SuppressWarnings("unchecked")
	public GoodsFirstOp genGspGoodsFirstOperation(Long entryid, Long goodsid, boolean isInit) throws Exception {

		// A named-parameter HQL lookup finds any existing record for this exact entryid and
		// goodsid pair.
		String hql = " from " + GoodsFirstOp.class.getName() + " as o where o.entryid=:entryid and o.goodsid=:goodsid";
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		List<GoodsFirstOp> goodsFirstOpList = getDao().executeHqlSelect(hql, params);

		// Any match aborts with a RuntimeException, so each pair gets at most one record through
		// this method.
		if (!ObjectHelper.isNULL(goodsFirstOpList)) {
			throw new RuntimeException("货品(" + goodsid + ")在独立单元(" + entryid + ")已进行首营！");
		}

		GoodsFirstOp goodsFirstOp = new GoodsFirstOp();

		goodsFirstOp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		goodsFirstOp.setEntryid(entryid);
		goodsFirstOp.setGoodsid(goodsid);

		// Goods are loaded by their goodsid key, and their name, unit, type, factory, origin,
		// medicine type and approval number are copied onto the record.
		Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
		goodsFirstOp.setGoodsname(goods.getGoodsname());
		goodsFirstOp.setGoodsunit(goods.getGoodsunit());
		goodsFirstOp.setGoodstype(goods.getGoodstype());
		goodsFirstOp.setFactoryid(goods.getFactoryid());
		goodsFirstOp.setProdarea(goods.getProdarea());
		goodsFirstOp.setMedicinetype(goods.getMedicinetype());

		goodsFirstOp.setApprovedocno(goods.getApprovedocno());

		goodsFirstOp.setInputmanid(this.getErpServerUser().getEmployeeId());

		// The creation date comes from the database server rather than the application clock.
		goodsFirstOp.setCredate(getDao().getServerSysDate());

		// 0 = 未检验
		goodsFirstOp.setQualitycontrolstatus(0L);

		// The manager status also starts at 0, like the quality control status.
		goodsFirstOp.setQualitymanagerstatus(0L);

		// The boolean becomes 1 or 0, so true gives initflag 1.
		goodsFirstOp.setInitflag(isInit ? 1L : 0L);

		getDao().save(goodsFirstOp);

		return goodsFirstOp;
	}

}
