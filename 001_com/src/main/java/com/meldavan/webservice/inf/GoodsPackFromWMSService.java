/*
 * Matches packaging records sent as maps to ERP goods units and keeps each unit's package-detail
 * row in step. For every record, insertOrUpdate reads the goods' active base unit and checks that
 * the pack name exists in the unit-name table. It then looks for a goods unit by goods, name and
 * size, and failing that by goods and size alone, and either updates the match or saves a new
 * unit. modifyGoodsDetail copies the unit into its package detail, creating and linking one when
 * none is linked. The first failing record throws, so no later record in the list is handled.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * WMS和ERP 货品包装对码
 */
@Service("goodsPackFromWMSService")
public class GoodsPackFromWMSService extends PubService {

	Logger logger = LoggerFactory.getLogger(GoodsPackFromWMSService.class);

	/**
	 * Set only through setDao; this class reaches it both through getDao() and directly.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {

		return this.dao;
	}

	@Autowired
	@Qualifier("yHRecodInfDao")
	public void setDao(EOTDao eotDao) {
		this.dao = eotDao;
	}

	/**
	 * GOODSID 核心企业ERP系统货品ID
	 * USESTATUS 使用状态
	 *packsize--包装数量
	 *packname--包装名称
	 */
	public void insertOrUpdate(List<Map> dataList) throws Exception {

		// Only a null list is rejected; an empty list passes and the method does nothing.
		if (dataList == null) {
			throw new EOTException("没有传入相关货品包装数据！");
		}
		for (Map map : dataList) {
			EOTMap data = new EOTMap(map);
			// GOODSID is the only required field; USESTATUS, packsize and packname are read with
			// the mixed-case keys shown and may come back empty.
			Long goodsid = data.getLong("GOODSID");
			if (ObjectHelper.isNULL(goodsid)) {
				throw new EOTException("传入数据货品ID为空，请检查");
			}
			Long usestatus = data.getLong("USESTATUS");
			BigDecimal packsize = data.getBigDecimal("packsize");
			String packname = data.getString("packname");
			
			//该货品基本单位名称
			String goodsunitname = "";
			//该货品基本单位的单位id
			Long goodsunitid = 0L;
			
			// Looks for the goods' active base unit and uses the first row. If there is none, the
			// else branch at the end throws.
			String sql = "select goodsunit,goodsunitid from pub_goods_unit where baseflag =1 and usestatus=1 and goodsid =" + goodsid;
			List<EOTMap> unitInfoList = getDao().executeSelect(sql, new EOTMap());
			if (unitInfoList != null && unitInfoList.size() > 0) {
				EOTMap eotMap = unitInfoList.get(0);
				goodsunitname = eotMap.getString("goodsunit");
				goodsunitid = eotMap.getLong("goodsunitid");
				
				//获取所有的包装名称和id
				sql = "select goodsunitname,goodsunitid from pub_goods_unit_name ";
				List<EOTMap> unitNameList = getDao().executeSelect(sql, new EOTMap());
				EOTMap unitNameMap = new EOTMap();
				for (EOTMap eotMap2 : unitNameList) {
					// Builds a name-to-id map from every unit name; if a name appears twice, the
					// last row read wins.
					unitNameMap.put(eotMap2.getString("goodsunitname"), eotMap2.getLong("goodsunitid"));
				}
				if(!unitNameMap.containsKey(packname)) {//判断单位是否在ERP基本单位表中存在
					throw new EOTException("包装名称"+packname+"在ERP中不存在，请提前维护");
				}
				
				GoodsUnit goodsunit = new GoodsUnit();
				// An exact match on goods, name and base quantity only has its status refreshed in
				// the final else branch.
				String hql = " from "+GoodsUnit.class.getName()+" as o where o.goodsid=:goodsid and o.goodsunit=:packname and o.baseunitqty=:packsize";
				Map params = new HashMap<>();
				params.put("goodsid", goodsid);
				params.put("packname", packname);
				params.put("packsize", packsize);
				List<GoodsUnit> goodsUnitList = dao.executeHqlSelect(hql, params);
				if(ObjectHelper.isNULL(goodsUnitList)){
					// Second lookup by goods and size alone: a match found here is renamed to
					// packname and gets that name's unit-name id.
					hql = " from "+GoodsUnit.class.getName()+" as o where o.goodsid=:goodsid  and o.baseunitqty=:packsize";
					goodsUnitList = dao.executeHqlSelect(hql, params);
					if(ObjectHelper.isNULL(goodsUnitList)){
						// The new unit holds packsize base units. For example, packname "box" with
						// packsize 10 gives baseunitqty 10 and subgoodsqty 10 of the base unit,
						// whose name and id go in the sub-unit fields.
						goodsunit.setGoodsid(goodsid);
						goodsunit.setGoodsunit(packname);
						goodsunit.setBaseunitqty(packsize);
						goodsunit.setSubgoodsunit(goodsunitname);
						goodsunit.setSubgoodsqty(packsize);
						goodsunit.setGoodsdtlflag(1L);
						goodsunit.setSubgoodsunitid(goodsunitid);
						goodsunit.setGoodsunitid(unitNameMap.getLong(packname));
                        goodsunit.setUsestatus(usestatus);
						dao.save(goodsunit);

					}else{
						// 更改
						goodsunit = goodsUnitList.get(0);
						goodsunit.setGoodsunit(packname);
                        goodsunit.setUsestatus(usestatus);
						goodsunit.setGoodsunitid(unitNameMap.getLong(packname));
						dao.update(goodsunit);
					}
				}else{
					goodsunit = goodsUnitList.get(0);
                    goodsunit.setUsestatus(usestatus);
					dao.update(goodsunit);
				}
				// Runs for all three branches so the package detail always follows the unit just
				// saved or updated.
				modifyGoodsDetail(goodsunit);
			}else {
				throw new EOTException("货品ID"+goodsid+"没有基本单位信息或基本单位已停用");
			}
		}

	}

	/**
	 * 对应修改货品包装表信息
	 *
	 * @param goodsunit
	 */
	private void modifyGoodsDetail(GoodsUnit goodsunit) {
		// Starts from an empty detail and replaces it with the stored one only when the unit
		// already links to a detail.
		GoodsDetail goodsdetatil = new GoodsDetail();
		Long goodsdtlid = goodsunit.getGoodsdtlid();
		if (goodsdtlid != null) {
			goodsdetatil = (GoodsDetail) this.getDao().findByPK(GoodsDetail.class, "goodsdtlid", goodsdtlid);
		}

		goodsdetatil.setGoodsid(goodsunit.getGoodsid());
		goodsdetatil.setPackname(goodsunit.getGoodsunit());
		goodsdetatil.setPacksize(goodsunit.getBaseunitqty());
		goodsdetatil.setUsestatus(goodsunit.getUsestatus());
		// 更新长宽高体积重量
		goodsdetatil.setGoodslength(goodsunit.getGoodslength());
		goodsdetatil.setGoodswidth(goodsunit.getGoodswidth());
		goodsdetatil.setGoodsheight(goodsunit.getGoodsheight());
		goodsdetatil.setGoodsunitvol(goodsunit.getGoodsunitvol());
		goodsdetatil.setGoodsunitweight(goodsunit.getGoodsunitweight());
		goodsdetatil.setUsestatus(goodsunit.getUsestatus());
		// A linked id of zero or more updates the loaded detail. Otherwise the detail is saved,
		// and its generated id is written back to the unit so the next call updates instead of
		// inserting again. A negative linked id also takes this else branch with the loaded
		// detail.
		if (goodsdtlid != null && goodsdtlid >= 0) {
			this.getDao().update(goodsdetatil);
		} else {
			this.getDao().saveOrUpdate(goodsdetatil);
			goodsunit.setGoodsdtlid(goodsdetatil.getGoodsdtlid());
			this.getDao().update(goodsunit);
		}
	}
}
